/*
 * Orders values by their own compareTo. Reversing returns the descending singleton, not a wrapper.
 */
package util.ordering

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
