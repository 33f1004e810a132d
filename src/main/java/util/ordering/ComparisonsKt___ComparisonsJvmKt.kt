package util.ordering

/**
 * Adds no members. It is open so ComparisonsKt___ComparisonsKt can extend it.
 */
internal open class ComparisonsKt___ComparisonsJvmKt : ComparisonsKt__ComparisonsKt()
