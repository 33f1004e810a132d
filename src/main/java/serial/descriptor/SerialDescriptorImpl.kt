/*
 * Immutable descriptor built from a snapshot of a SerialDescriptorBuilder. Element names,
 * descriptors, annotations and optional flags are copied into arrays indexed by element position,
 * with a name-to-index map for lookup. Equality and the lazily cached hash look only at the serial
 * name, the type parameter descriptors and each element's serial name and kind.
 */
package serial.descriptor

internal class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    typeParameters: List<SerialDescriptor>,
    builder: SerialDescriptorBuilder
) : SerialDescriptor {

    override val annotations: List<Annotation> = builder.annotations

    private val serialNames: Set<String> = builder.elementNames.toHashSet()
    private val elementNames: Array<String> = builder.elementNames.toTypedArray()
    private val elementDescriptors: Array<SerialDescriptor> = builder.elementDescriptors.compactArray()
    private val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()
    private val elementOptionals: BooleanArray = builder.elementOptionals.toBooleanArray()

    /**
     * Maps each element name to its position. The builder rejects duplicate names, so no entry
     * overwrites another; with names [x, y], x maps to 0 and y maps to 1.
     */
    private val indices: Map<String, Int> = elementNames.withIndex().map { it.value to it.index }.toMap()

    private val typeParameterDescriptors: Array<SerialDescriptor> = typeParameters.compactArray()

    // -3 when no element has the given name
    override fun getElementIndex(name: String): Int = indices[name] ?: -3

    override fun getElementName(index: Int): String = elementNames[index]

    override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index]

    override fun getElementDescriptor(index: Int): SerialDescriptor = elementDescriptors[index]

    override fun isElementOptional(index: Int): Boolean = elementOptionals[index]

    /**
     * Computed on the first hashCode call and reused after that. The private arrays are never
     * modified after construction, so the cached value stays valid.
     */
    private val hashCodeValue: Int by
        lazy { hashCodeImpl(typeParameterDescriptors) }

    /**
     * Element names, annotations and optional flags take no part in equality. Descriptors whose
     * elements were renamed still compare equal if serial names and kinds match.
     */
    override fun equals(other: Any?): Boolean {
        return when {
        this === other -> true
        other !is SerialDescriptorImpl -> false
        serialName != other.serialName -> false
        !typeParameterDescriptors.contentEquals(other.typeParameterDescriptors) -> false
        elementsCount != other.elementsCount -> false
        else -> {
            for (index in 0 until elementsCount) {
                if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName ) return false
                if (getElementDescriptor(index).kind != other.getElementDescriptor(index).kind ) return false
            }
            true
        }
        }
    }

    override fun hashCode(): Int = hashCodeValue

    /**
     * Renders output such as "Point(x: kotlin.Int, y: kotlin.Int)". The capacity argument is only
     * a starting size.
     */
    override fun toString(): String = buildString(elementsCount * 2) {
        append(serialName)
        append('(')
        (0 until elementsCount).joinTo(this, ", ") { i -> getElementName(i) + ": " + getElementDescriptor(i).serialName }
        append(')')
    }
}

internal fun List<SerialDescriptor>?.compactArray(): Array<SerialDescriptor> =
    if (isNullOrEmpty()) emptyArray() else toTypedArray()

/**
 * Folds the serial name, the type parameter contents and each element's serial name and kind using
 * the multiplier 31. These are the same fields that equals checks.
 */
internal fun SerialDescriptor.hashCodeImpl(typeParams: Array<SerialDescriptor>): Int {
    var result = serialName.hashCode()
    result = 31 * result + typeParams.contentHashCode()
    result = 31 * result + getElementDescriptors().fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
    result = 31 * result + getElementDescriptors().fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
    return result
}
