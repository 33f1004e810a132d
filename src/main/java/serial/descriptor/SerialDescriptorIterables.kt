package serial.descriptor

/**
 * Returns a [Iterable] of all element descriptors of this descriptor, in index order.
 */
public fun SerialDescriptor.getElementDescriptors(): Iterable<SerialDescriptor> = object : Iterable<SerialDescriptor> {
    // Every iterator() call starts a new pass from index 0.
    override fun iterator(): Iterator<SerialDescriptor> = ElementDescriptorIterator(this@getElementDescriptors)
}

/**
 * Returns a [Iterable] of all elements names of this descriptor, in index order.
 */
public fun SerialDescriptor.getElementNames(): Iterable<String> = object : Iterable<String> {
    // Every iterator() call starts a new pass from index 0.
    override fun iterator(): Iterator<String> = ElementNameIterator(this@getElementNames)
}
