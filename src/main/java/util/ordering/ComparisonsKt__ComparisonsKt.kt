package util.ordering

/**
 * Root of the ordering classes: compares [Comparable] values by their natural order.
 */
internal open class ComparisonsKt__ComparisonsKt {

    companion object {
        @JvmStatic
        fun compareValues(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun naturalOrder(): Comparator<Comparable<*>> = NaturalOrderComparator as Comparator<Comparable<*>>
    }
}
