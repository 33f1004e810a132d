/*
 * Batches built analytics events and passes them to an AnalyticsSender, first handing each one to
 * an optional listener. send checks the enabled flag on the caller's thread, then does all queue
 * work on one single-threaded coroutine scope. A batch goes out when 50 events are waiting, when a
 * send asks for it immediately, or when a repeating 5-second timer fires; the timer is restarted
 * for each event queued below that limit. globalState holds values that ScreenTracker merges into
 * every screen event.
 */
package com.ixrevan.sns.core.analytics

import com.ixrevan.log.cacher.SinkCache
import com.ixrevan.sns.core.data.model.SNSTrackEvents
import com.ixrevan.sns.core.data.source.analythic.AnalyticsSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.concurrent.timerTask

internal object Analytics {

    val globalState = ConcurrentHashMap<GlobalStatePayload, String>()

    private val queue = arrayListOf<SNSTrackEvents>()
    private var enabled = true

    private val scope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    private var sender: AnalyticsSender? = null

    private var listener: ((SNSTrackEvents) -> Unit)? = null

    private var flushTimer: Timer? = null

    fun clearGlobalState() {
        globalState.clear()
    }

    fun getListener(): ((SNSTrackEvents) -> Unit)? = listener
    fun isEnabled(): Boolean = enabled

    fun reset() {
        listener = null
        cancelFlushTimer()
    }

    fun setSender(s: AnalyticsSender) {
        sender = s
    }

    fun setListener(listener: ((SNSTrackEvents) -> Unit)?) {
        this.listener = listener
    }

    fun putGlobalState(key: GlobalStatePayload, value: String) {
        globalState[key] = value
    }

    fun removeGlobalState(key: GlobalStatePayload) {
        globalState.remove(key)
    }

    fun setEnabled(value: Boolean) {
        // Before tracking is turned off, a TrackingDisabled event is sent immediately, and the
        // flag takes its new value only afterwards.
        if (!value) {
            enabled = true
            AnalyticsFactory.create().withSdkEvent(SdkEvent.TrackingDisabled).withPayload(emptyMap()).send(true)
        }
        enabled = value
    }

    fun send(events: SNSTrackEvents, immediately: Boolean) {
        // While tracking is disabled, only the TrackingDisabled event gets through, matched as a
        // substring of its activity.
        if (!enabled && !events.activity.contains(SdkEvent.TrackingDisabled.text)) {
            return
        }

        scope.launch {
            try {
                listener?.invoke(events)
            } catch (e: Throwable) {
                // ignore listener errors
            }

            queue += events
            // Example: with 49 already queued, the 50th event makes the size 50 and triggers a
            // flush; below that, the timer is restarted instead.
            if (queue.size < 50 && !immediately) {
                startFlushTimer()
            } else {
                flush()
            }
        }
    }

    private fun flush() {
        // Runs on the same scope, so calls from the timer thread still touch the queue only on
        // that single thread; SinkCache is flushed even when the queue is empty.
        scope.launch {
            if (queue.isNotEmpty()) {
                val events = queue.toList()
                queue.clear()
                sender?.send(events)
            }
            SinkCache.flush()
        }
    }

    private fun startFlushTimer() {
        if (flushTimer != null) {
            cancelFlushTimer()
        }

        flushTimer = Timer().also {
            it.scheduleAtFixedRate(
                timerTask {
                    flush()
                },
                5000,
                5000
            )
        }
    }

    private fun cancelFlushTimer() {
        flushTimer?.cancel()
        flushTimer = null
    }
}
