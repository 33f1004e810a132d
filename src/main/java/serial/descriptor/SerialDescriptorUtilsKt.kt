package serial.descriptor

import km.z1_2

/**
 * Null when the descriptor has no captured class or when c returns null for it.
 */
public fun nm.d_2.findSerializerDescriptor(descriptor: SerialDescriptor): SerialDescriptor? =
    descriptor.getCapturedKClass()?.let { c(it)?.descriptor }

/**
 * Wraps this descriptor together with the given class context.
 */
public fun SerialDescriptor.withContext(context: xl.b_2<*>): SerialDescriptor =
    ContextualSerialDescriptor(this, context)

/**
 * Returns the captured class if this descriptor is contextual.
 */
public fun SerialDescriptor.getCapturedKClass(): xl.b_2<*>? = when (this) {
    is ContextualSerialDescriptor -> kClass // contextual
    is z1_2 -> l().getCapturedKClass()  // possible nested context
    else -> null // not contextual
}
