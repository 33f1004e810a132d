/*
 * Walks element descriptors from index 0 upward while counting the remaining elements down. With 3
 * elements, next yields indices 0, 1 and 2.
 */
package serial.descriptor

internal class ElementDescriptorIterator(
    private val descriptor: SerialDescriptor
) : Iterator<SerialDescriptor> {
    private var index = descriptor.elementsCount

    override fun next(): SerialDescriptor =
        descriptor.getElementDescriptor(descriptor.elementsCount - index--)

    override fun hasNext(): Boolean = index > 0
}
