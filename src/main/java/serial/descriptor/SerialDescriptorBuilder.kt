package serial.descriptor

/**
 * A mutable structure that collects the elements of a [SerialDescriptorImpl] being built.
 */
public class SerialDescriptorBuilder(private val serialName: String) {
    /**
     * The four element lists grow in step, so index i in each describes the same element.
     */
    private val _elementNames = ArrayList<String>()
    /**
     * Used only to reject duplicate names. Order is kept in _elementNames.
     */
    private val elementNameSet = HashSet<String>()
    private val _elementDescriptors = ArrayList<SerialDescriptor>()
    private val _elementAnnotations = ArrayList<List<Annotation>>()
    private val _elementOptionals = ArrayList<Boolean>()

    /**
     * Appends an element to the serial descriptor which is currently being built.
     *
     * @param elementName an element name. Names must be unique.
     * @param descriptor a descriptor of the serializable element.
     * @param annotations for the element. By default, has no annotations.
     * @param isOptional whether this element is optional. False by default.
     *
     * @throws [IllegalArgumentException] if elementName is not unique.
     */
    public fun addElement(
        elementName: String,
        descriptor: SerialDescriptor,
        annotations: List<Annotation> = emptyList(),
        isOptional: Boolean = false
    ) {
        // The check runs before any list is touched, so a duplicate name leaves the builder
        // unchanged and the lists aligned.
        require(elementNameSet.add(elementName)) { "Element with name '$elementName' is already registered" }
        _elementNames.add(elementName)
        _elementDescriptors.add(descriptor)
        _elementAnnotations.add(annotations)
        _elementOptionals.add(isOptional)
    }

    /**
     * Annotations which has been added to the current serial descriptor.
     */
    public var annotations: List<Annotation> = emptyList()

    /**
     * Records currently appended to the descriptor.
     */
    public val elementDescriptors: List<SerialDescriptor>
        get() = _elementDescriptors

    /**
     * Annotations of the records currently appended to the descriptor.
     */
    public val elementAnnotations: List<List<Annotation>>
        get() = _elementAnnotations

    /**
     * Names of the records currently appended to the descriptor.
     */
    public val elementNames: List<String>
        get() = _elementNames

    /**
     * Optional flags of the records currently appended to the descriptor.
     */
    public val elementOptionals: List<Boolean>
        get() = _elementOptionals
}
