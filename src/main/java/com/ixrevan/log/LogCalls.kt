/*
 * Maps Android log priorities to one-letter codes and adds LoggerHub shortcuts whose entries reach
 * the KIBANA logger plus the delegate's loggers.
 */
package com.ixrevan.log

import android.util.Log

val levelNames = mapOf(
    Log.ERROR to "E",
    Log.WARN to "W",
    Log.DEBUG to "D",
    Log.INFO to "I",
    Log.VERBOSE to "V"
)

fun LoggerHub.errorToKibana(tag: String?, message: String? = "", tr: Throwable? = null) {
    getLogger(LoggerType.KIBANA).e(tag, message, tr)
}

fun LoggerHub.infoToKibana(tag: String?, message: String? = "", tr: Throwable? = null) {
    getLogger(LoggerType.KIBANA).i(tag, message, tr)
}
