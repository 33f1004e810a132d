package util.ordering

/**
 * Adds no members. It is open so ComparisonsKt can extend it.
 */
internal open class ComparisonsKt___ComparisonsKt : ComparisonsKt___ComparisonsJvmKt()
