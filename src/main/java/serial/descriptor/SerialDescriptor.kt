package serial.descriptor

/**
 * [SerialDescriptor] describes the structure of a serializable class: its name, kind and elements.
 */
public interface SerialDescriptor {
    /**
     * Name of the serial descriptor.
     */
    public val serialName: String

    /**
     * The kind of this descriptor.
     */
    public val kind: SerialKind

    /**
     * Number of elements in the structure described by this descriptor.
     */
    public val elementsCount: Int

    /**
     * Returns `true` if this descriptor represents a descriptor for a nullable type.
     */
    public val isNullable: Boolean get() = false

    /**
     * Annotations that are directly applied to the element represented by this descriptor.
     */
    public val annotations: List<Annotation> get() = emptyList()

    /**
     * Returns `true` if underlying element descriptor corresponds to inline class.
     */
    public val isInline: Boolean get() = false

    /**
     * Returns index of the element with the given name.
     */
    public fun getElementIndex(name: String): Int

    /**
     * Returns name of the element at given index.
     */
    public fun getElementName(index: Int): String

    /**
     * Returns annotations associated with the element at given [index].
     */
    public fun getElementAnnotations(index: Int): List<Annotation>

    /**
     * Returns descriptor of the element at given [index].
     */
    public fun getElementDescriptor(index: Int): SerialDescriptor

    /**
     * Returns `true` if the element at given [index] is optional.
     */
    public fun isElementOptional(index: Int): Boolean
}
