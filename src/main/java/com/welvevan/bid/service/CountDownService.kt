/*
 * Runs one countdown as a started service, broadcasting the time left about once a second and a
 * finish action at the end. A caller builds the start intent with newIntent; onStartCommand reads
 * the duration, and startTimer replaces any timer already running. On finish the timer sets a flag
 * on the SDK's bid provider, broadcasts, and stops the service, while onDestroy cancels a timer
 * still running.
 */
package com.welvevan.bid.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import onboarding.OnboardingSdk

class CountDownService : Service() {

    private var countDownTimer: CountDownTimer? = null

    companion object {
        const val ACTION_START = "com.welvevan.ACTION_START"

        private const val EXTRA_DURATION = "EXTRA_DURATION"
        const val EXTRA_MILLIS = "Millis"
        const val ACTION_TICK = "com.welvevan.ACTION_TICK"
        const val ACTION_FINISH = "com.welvevan.ACTION_FINISH"

        /**
         * One minute in milliseconds, used when the start intent carries no duration.
         */
        private const val DEFAULT_DURATION: Long = 1000 * 60

        fun newIntent(context: Context, duration: Long): Intent {
            val intent = Intent(context, CountDownService::class.java)
            intent.action = ACTION_START
            intent.putExtra(EXTRA_DURATION, duration)
            return intent
        }
    }

    private fun startTimer(duration: Long) {
        // A new start cancels any timer already running before replacing the reference, so only
        // one ticks at a time.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration, 1000) {

            override fun onFinish() {
                // Set before the broadcast so a screen not listening at that moment can still
                // learn the countdown ended.
                OnboardingSdk.instance.bidProvider().setTimerFinished(true)
                sendBroadcast(Intent(ACTION_FINISH))
                stopSelf()
            }

            override fun onTick(millisUntilFinished: Long) {
                val intent = Intent(ACTION_TICK)
                intent.putExtra(EXTRA_MILLIS, millisUntilFinished)
                sendBroadcast(intent)
            }
        }
        countDownTimer?.start()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let {
            when (it.action) {
                ACTION_START -> startTimer(it.getLongExtra(EXTRA_DURATION, DEFAULT_DURATION))
            }
        }
        // A restart by the system may pass a null intent, which the let skips, so no timer starts
        // then.
        return START_STICKY
    }
}
