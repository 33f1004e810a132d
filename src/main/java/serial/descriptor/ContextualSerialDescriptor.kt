/*
 * Decorates a SerialDescriptor with a captured KClass. Every structural query is forwarded to the
 * wrapped descriptor. Only the serial name, equality, hash and text form take the class into
 * account.
 */
package serial.descriptor

/**
 * A descriptor that wraps another descriptor together with the class it was captured for.
 */
internal class ContextualSerialDescriptor(private val original: SerialDescriptor, @JvmField val kClass: kotlin.reflect.KClass<*>) :
    SerialDescriptor {

    /**
     * For example, original "Box" with kClass.simpleName "Foo" gives "Box<Foo>".
     */
    override val serialName: String = original.serialName + "<" + kClass.simpleName + ">"

    /**
     * Equal only to another contextual wrapper with an equal wrapped descriptor and the same
     * class. A plain descriptor never equals its wrapper, even when the structure is identical.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ContextualSerialDescriptor) return false
        return original == other.original && kClass == other.kClass
    }

    /**
     * Equal instances share both the original and the class, and so the same derived serial name.
     * This keeps the hash consistent with equals.
     */
    override fun hashCode(): Int = kClass.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"

    // Delegation
    override val isNullable: Boolean get() = original.isNullable
    override val kind: SerialKind get() = original.kind
    override val elementsCount: Int get() = original.elementsCount
    override val annotations: List<Annotation> get() = original.annotations
    override val isInline: Boolean get() = original.isInline
    override fun getElementIndex(name: String): Int = original.getElementIndex(name)
    override fun getElementName(index: Int): String = original.getElementName(index)
    override fun getElementAnnotations(index: Int): List<Annotation> = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
}
