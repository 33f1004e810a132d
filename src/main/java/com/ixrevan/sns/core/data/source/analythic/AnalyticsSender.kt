package com.ixrevan.sns.core.data.source.analythic

import com.ixrevan.sns.core.data.model.SNSTrackEvents

/**
 * Delivers queued analytics events.
 */
internal interface AnalyticsSender {
    suspend fun send(events: List<SNSTrackEvents>)
}
