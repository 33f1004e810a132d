/*
 * Error callback for a server-message flow. It logs the throwable's message as an error under the
 * collector's tag and emits nothing.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.flow.FlowCollector
import logging.e

internal class SocketErrorHandler : suspend (FlowCollector<SNSMessage.ServerMessage>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SNSMessage.ServerMessage>, error: Throwable) {
        // A null message is logged as the text "null".
        LoggerHub.e(collector.getTag(), error.message.toString())
    }
}
