/*
 * Kinds for polymorphic descriptors: a sealed hierarchy or an open one.
 */
package serial.descriptor

public sealed class PolymorphicKind : SerialKind() {
    public object SEALED : PolymorphicKind()

    public object OPEN : PolymorphicKind()
}
