/*
 * Swaps the compareTo operands for descending order. Reversing returns the natural-order
 * singleton.
 */
package util.ordering

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
