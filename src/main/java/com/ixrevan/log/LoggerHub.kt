/*
 * Acts as the process-wide logging entry point: plain d/e/i/v/w calls go to a delegate logger,
 * while getLogger builds a composite from the delegate's loggers plus registered loggers picked by
 * type. Loggers are registered per type, and can optionally also be added to the delegate. Named
 * batches are created lazily and write to the delegate. scheduleClear arms a ten-second
 * main-thread timer that empties batches, registrations and the delegate, while reset cancels that
 * timer and clears at once.
 */
package com.ixrevan.log

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.ixrevan.log.logger.Batch
import com.ixrevan.log.logger.BatchImpl
import com.ixrevan.log.logger.CompositeLogger
import com.ixrevan.log.logger.DelegateLogger
import com.ixrevan.log.logger.Logger
import logging.logError
import java.util.concurrent.ConcurrentHashMap

object LoggerHub : Logger {

    private val handler = FlushHandler()

    private var enabled: Boolean = false

    private val delegate = DelegateLogger()

    private val loggers = ConcurrentHashMap<LoggerType, Logger>()

    private val batches = ConcurrentHashMap<String, Batch>()

    /**
     * Types with no registered logger are skipped and an error goes through the delegate, so the
     * result can be shorter than the input; order follows loggerList.
     */
    fun loggersFor(loggerList: List<LoggerType>): List<Logger> {
        return buildList {
            loggerList.forEach { loggerType ->
                loggers[loggerType]?.also {
                    add(it)
                } ?: delegate.logError("L", "Failed to get logger for ${loggerType.name}")
            }
        }
    }

    /**
     * Starts from a copy of the delegate's loggers and appends each requested logger not already
     * present by identity, so a logger registered with addToDelegate is not called twice.
     */
    fun combine(loggerList: List<LoggerType>): Logger {
        val delegates = delegate.loggers.toMutableList().apply {
            loggersFor(loggerList).forEach { loggerIn ->
                if (none { existingLogger -> loggerIn === existingLogger }) {
                    add(loggerIn)
                }
            }
        }
        return CompositeLogger(delegates)
    }

    override fun d(tag: String?, message: String?, throwable: Throwable?) =
        delegate.d(tag, message, throwable)

    override fun e(tag: String?, message: String?, throwable: Throwable?) =
        delegate.e(tag, message, throwable)

    override fun i(tag: String?, message: String?, throwable: Throwable?) =
        delegate.i(tag, message, throwable)

    override fun v(tag: String?, message: String?, throwable: Throwable?) =
        delegate.v(tag, message, throwable)

    override fun w(tag: String?, message: String?, throwable: Throwable?) =
        delegate.w(tag, message, throwable)

    fun scheduleClear() = handler.scheduleFlush()

    private fun clearAll() {
        batches.forEach {
            it.value.clear()
        }
        batches.clear()
        loggers.clear()
        delegate.clear()
    }

    /**
     * Cancels any pending delayed clear first, so it cannot fire later and wipe loggers registered
     * after this call.
     */
    fun reset() {
        handler.cancelScheduled()
        clearAll()
    }

    // Clears all registered loggers and batches after a delay on the main thread.
    private class FlushHandler : Handler(Looper.getMainLooper()) {

        fun cancelScheduled() {
            removeMessages(0)
        }

        fun scheduleFlush() {
            // Returns early if a clear is already pending, so repeated calls never push the
            // deadline back: the first call fixes it ten seconds out.
            if (hasMessages(0)) return
            sendMessageDelayed(obtainMessage(0), CLEAR_DELAY_MS)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Runs on the main looper, so the delayed clearAll executes on the main thread.
                0 -> clearAll()
            }
        }

        private companion object {
            const val CLEAR_DELAY_MS = 10_000L
        }
    }

    /**
     * With no types given, the composite holds only the delegate's loggers.
     */
    fun getLogger(vararg loggerList: LoggerType): Logger = combine(loggerList.asList())

    /**
     * Two threads asking for a new name at once both receive the same batch held in the map.
     */
    fun getBatch(batchName: String): Batch =
        batches.getOrPut(batchName) { BatchImpl(batchName, delegate) }

    /**
     * Replaces any logger already registered for the type; with addToDelegate it also receives the
     * hub's own d/e/i/v/w calls.
     */
    fun register(
        loggerType: LoggerType,
        logger: Logger,
        addToDelegate: Boolean = false
    ) {
        loggers[loggerType] = logger
        if (addToDelegate)
            delegate.add(logger)
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /**
     * Flushes every batch currently in the map without removing it.
     */
    fun flushBatches() = batches.forEach { it.value.flush() }
}
