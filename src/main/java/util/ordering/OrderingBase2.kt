package util.ordering

/**
 * Adds no members. It is open so OrderingImpl can extend it.
 */
internal open class OrderingBase2 : OrderingBase()
