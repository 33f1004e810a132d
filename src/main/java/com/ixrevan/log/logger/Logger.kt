package com.ixrevan.log.logger

interface Logger {

    fun d(tag: String?, message: String?, throwable: Throwable?)

    fun e(tag: String?, message: String?, throwable: Throwable?)

    fun i(tag: String?, message: String?, throwable: Throwable?)

    fun v(tag: String?, message: String?, throwable: Throwable?)

    fun w(tag: String?, message: String?, throwable: Throwable?)

    fun debug(tag: String?, message: String?, throwable: Throwable? = null) = d(tag, message, throwable)

    fun error(tag: String?, message: String?, throwable: Throwable? = null) = e(tag, message, throwable)
}
