package util.ordering

/**
 * Both companion methods only forward to ComparisonsKt__ComparisonsKt. The class adds no state.
 */
internal class ComparisonsKt : ComparisonsKt___ComparisonsKt() {

    companion object {
        /**
         * Compares two [Comparable] objects using [ComparisonsKt__ComparisonsKt].
         */
        @JvmStatic
        fun compareValues(a: Comparable<Any>, b: Comparable<Any>): Int {
            return ComparisonsKt__ComparisonsKt.compareValues(a, b)
        }

        /**
         * Returns the natural order comparator provided by [ComparisonsKt__ComparisonsKt].
         */
        @JvmStatic
        fun naturalOrder(): Comparator<Comparable<*>> {
            return ComparisonsKt__ComparisonsKt.naturalOrder()
        }
    }

}
