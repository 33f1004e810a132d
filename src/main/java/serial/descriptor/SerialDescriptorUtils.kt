package serial.descriptor

import kotlinx.serialization.modules.SerializersModule
import kotlin.reflect.KClass

/**
 * Null when the descriptor has no captured class or when the module has no contextual serializer for it.
 */
public fun SerializersModule.findSerializerDescriptor(descriptor: SerialDescriptor): kotlinx.serialization.descriptors.SerialDescriptor? =
    descriptor.getCapturedKClass()?.let { getContextual(it)?.descriptor }

/**
 * Wraps this descriptor together with the given class context.
 */
public fun SerialDescriptor.withContext(context: KClass<*>): SerialDescriptor =
    ContextualSerialDescriptor(this, context)

/**
 * Returns the captured class if this descriptor is contextual.
 */
public fun SerialDescriptor.getCapturedKClass(): KClass<*>? = when (this) {
    is ContextualSerialDescriptor -> kClass // contextual
    else -> null // not contextual
}
