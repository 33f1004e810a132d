/*
 * Walks element names in index order while counting the remaining elements down to zero.
 */
package serial.descriptor

internal class ElementNameIterator(
    private val descriptor: SerialDescriptor
) : Iterator<String> {
    private var index = descriptor.elementsCount

    override fun next(): String =
        descriptor.getElementName(descriptor.elementsCount - index--)

    override fun hasNext(): Boolean = index > 0
}
