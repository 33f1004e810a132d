package com.ixrevan.sns.core.data.model

/**
 * One analytics event: the activity name, the client time it happened and its payload.
 */
data class SNSTrackEvents(
    val activity: String,
    val client_timestamp: String,
    val payload: Map<String, Any?>?
)
