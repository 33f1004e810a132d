/*
 * Runs an action once delayMillis have passed since startTime on the elapsed-realtime clock: at
 * once if it is already due, otherwise posted to the handler for the remaining time.
 */
package com.ixrevan.sns.prooface.presentation

import android.os.Handler
import android.os.SystemClock

internal class ElapsedDelayPoller(
    private val startTime: Long,
    private val delayMillis: Long,
    private val action: () -> Unit,
    private val handler: Handler,
) : () -> Unit {

    override fun invoke() {
        checkElapsed()
    }

    private fun checkElapsed() {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val actualDelayMillis = elapsedRealtime - startTime
        if (actualDelayMillis >= delayMillis) {
            action()
        } else {
            // For example, with start 1000, delay 500 and now 1200, the action is posted 300 ms
            // later.
            handler.postDelayed(
                { action() },
                delayMillis - actualDelayMillis,
            )
        }
    }
}
