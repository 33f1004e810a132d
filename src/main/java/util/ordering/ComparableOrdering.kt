package util.ordering

/**
 * Both companion methods only forward to OrderingBase. The class adds no state.
 */
internal class ComparableOrdering : OrderingImpl() {

    companion object {
        /**
         * Compares two [Comparable] objects using [OrderingBase].
         */
        @JvmStatic
        fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
            return OrderingBase.compare(a, b)
        }

        /**
         * Returns the natural order comparator provided by [OrderingBase].
         */
        @JvmStatic
        fun naturalOrder(): Comparator<Comparable<*>> {
            return OrderingBase.naturalOrder()
        }
    }

}
