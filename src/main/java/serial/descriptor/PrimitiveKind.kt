/*
 * Fixed set of singleton kinds, one per primitive value type. As objects they compare by identity,
 * and a when over this sealed class can be exhaustive.
 */
package serial.descriptor

public sealed class PrimitiveKind : SerialKind() {
    public object STRING : PrimitiveKind()

    public object BOOLEAN : PrimitiveKind()

    public object BYTE : PrimitiveKind()

    public object CHAR : PrimitiveKind()

    public object SHORT : PrimitiveKind()

    public object INT : PrimitiveKind()

    public object FLOAT : PrimitiveKind()

    public object LONG : PrimitiveKind()

    public object DOUBLE : PrimitiveKind()
}
