package com.ixrevan.log.logger

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The loggers that receive every message sent to LoggerHub.
 */
class DelegateLogger : Logger {

    val loggers: MutableList<Logger> = CopyOnWriteArrayList()

    fun add(logger: Logger) {
        loggers.add(logger)
    }

    fun clear() {
        loggers.clear()
    }

    override fun d(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.d(tag, message, throwable) }

    override fun e(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.e(tag, message, throwable) }

    override fun i(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.i(tag, message, throwable) }

    override fun v(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.v(tag, message, throwable) }

    override fun w(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.w(tag, message, throwable) }
}
