package com.ixrevan.sns.core.common

/**
 * The flags the SDK's modules share, as the host app set them ([ModuleRegistry]): whether the
 * screens show their debug details; null when the host app set none.
 */
class CommonFlags {

    fun flag(): Boolean? = ModuleRegistry.debug.takeIf { it }
}
