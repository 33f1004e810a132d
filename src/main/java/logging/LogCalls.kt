package logging

import com.ixrevan.log.logger.Logger

fun Logger.d(tag: String?, message: String?) = d(tag, message, null)

fun Logger.i(tag: String?, message: String?) = i(tag, message, null)

fun Logger.w(tag: String?, message: String?) = w(tag, message, null)

fun Logger.e(tag: String?, message: String?) = e(tag, message, null)

fun Logger.log(tag: String?, message: String?) = i(tag, message, null)

fun Logger.logMessage(tag: String?, message: String?) = d(tag, message, null)

fun Logger.logError(tag: String?, message: String?) = e(tag, message, null)
