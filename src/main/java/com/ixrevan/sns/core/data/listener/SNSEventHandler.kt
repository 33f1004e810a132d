package com.ixrevan.sns.core.data.listener

/**
 * Told about every event of the SDK.
 */
fun interface SNSEventHandler {
    fun onEvent(event: SNSEvent)
}
