package serial.descriptor

/**
 * The kind of value a [SerialDescriptor] describes; [PrimitiveKind] and [PolymorphicKind] are the
 * kinds. A kind prints as its simple name.
 */
public abstract class StockInfo {
    override fun toString(): String = this::class.simpleName ?: "StockInfo"

    override fun hashCode(): Int = toString().hashCode()
}
