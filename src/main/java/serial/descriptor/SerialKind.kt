package serial.descriptor

/**
 * The kind of value a [SerialDescriptor] describes; [PrimitiveKind] and [PolymorphicKind] are the
 * kinds. A kind prints as its simple name.
 */
public abstract class SerialKind {
    override fun toString(): String = this::class.simpleName ?: "SerialKind"

    override fun hashCode(): Int = toString().hashCode()
}
