package com.ixrevan.log.logger

/**
 * Passes every message to each of the given loggers, in order.
 */
class CompositeLogger(private val loggers: List<Logger>) : Logger {

    override fun d(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.d(tag, message, throwable) }

    override fun e(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.e(tag, message, throwable) }

    override fun i(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.i(tag, message, throwable) }

    override fun v(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.v(tag, message, throwable) }

    override fun w(tag: String?, message: String?, throwable: Throwable?) = loggers.forEach { it.w(tag, message, throwable) }
}
