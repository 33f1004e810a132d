package com.ixrevan.log.logger

import android.util.Log

/**
 * Keeps the messages of one batch and writes them to [target], tagged with the batch name, on flush.
 */
class BatchImpl(private val batchName: String, private val target: Logger) : Batch {

    private class Entry(val level: Int, val tag: String?, val message: String?, val throwable: Throwable?)

    private val entries = mutableListOf<Entry>()

    private fun add(level: Int, tag: String?, message: String?, throwable: Throwable?) {
        synchronized(entries) { entries.add(Entry(level, tag, message, throwable)) }
    }

    override fun d(tag: String?, message: String?, throwable: Throwable?) = add(Log.DEBUG, tag, message, throwable)

    override fun e(tag: String?, message: String?, throwable: Throwable?) = add(Log.ERROR, tag, message, throwable)

    override fun i(tag: String?, message: String?, throwable: Throwable?) = add(Log.INFO, tag, message, throwable)

    override fun v(tag: String?, message: String?, throwable: Throwable?) = add(Log.VERBOSE, tag, message, throwable)

    override fun w(tag: String?, message: String?, throwable: Throwable?) = add(Log.WARN, tag, message, throwable)

    override fun flush() {
        val pending = synchronized(entries) { entries.toList().also { entries.clear() } }
        pending.forEach {
            val message = "[$batchName] ${it.message}"
            when (it.level) {
                Log.ERROR -> target.e(it.tag, message, it.throwable)
                Log.WARN -> target.w(it.tag, message, it.throwable)
                Log.INFO -> target.i(it.tag, message, it.throwable)
                Log.VERBOSE -> target.v(it.tag, message, it.throwable)
                else -> target.d(it.tag, message, it.throwable)
            }
        }
    }

    override fun clear() {
        synchronized(entries) { entries.clear() }
    }
}
