package com.ixrevan.log.logger

/**
 * A logger that holds its messages until they are flushed.
 */
interface Batch : Logger {

    fun flush()

    fun clear()
}
