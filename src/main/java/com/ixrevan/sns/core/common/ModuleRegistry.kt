package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.model.SNSInitConfig
import java.util.Locale

/**
 * What the host app set when it started the SDK.
 */
object ModuleRegistry {

    @Volatile
    var debug: Boolean = false

    @Volatile
    var locale: Locale = Locale.getDefault()

    @Volatile
    var conf: SNSInitConfig? = null

    @Volatile
    var errorHandler: SNSErrorHandler? = null

    fun isDebug(): Boolean = debug
}
