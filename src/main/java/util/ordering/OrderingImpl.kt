package util.ordering

/**
 * Adds no members. It is open so ComparableOrdering can extend it.
 */
internal open class OrderingImpl : OrderingBase2()
