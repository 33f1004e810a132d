package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.listener.SNSErrorHandler
import com.ixrevan.sns.core.data.listener.SNSEventHandler
import com.ixrevan.sns.core.data.listener.SNSIconHandler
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

    @Volatile
    var eventHandler: SNSEventHandler? = null

    @Volatile
    var iconHandler: SNSIconHandler = SNSIconHandler.Default

    fun isDebug(): Boolean = debug

    /** The modules the host app plugged in, by class name. */
    private val pluggedModules = mutableMapOf<String, Any>()

    fun getPluggedModule(name: String): Any? = pluggedModules[name]
}
