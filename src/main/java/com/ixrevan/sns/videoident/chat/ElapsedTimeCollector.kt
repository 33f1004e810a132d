/*
 * On each emitted value, reports the milliseconds since the controller's startTimeMillis to
 * onElapsedTime. The emitted number itself is not read.
 */
package com.ixrevan.sns.videoident.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ElapsedTimeCollector(private val controller: SNSVideoChatController) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        controller.onElapsedTime?.invoke(System.currentTimeMillis() - controller.startTimeMillis)
    }
}
