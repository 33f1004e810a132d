/*
 * Handles each incoming server message and logs every one at debug level. Start messages store any
 * new token, then launch work in the data source's scope: an events task, or a message watch plus
 * a load. Reload messages restart the load, and the token-carrying kind stores its token first.
 * Ignored messages do nothing, and any other type logs a warning.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.launch
import logging.d
import logging.w

internal class SocketMessageHandler(
    private val dataSource: DynamicDataSourceImpl
) : suspend (SNSMessage.ServerMessage) -> Unit {

    override suspend fun invoke(message: SNSMessage.ServerMessage) {
        LoggerHub.d(dataSource.getTag(), "Socket event: $message")

        when (message) {
            is SNSMessage.ServerMessage.StartEventsMessage -> {
                // The token is set before any work starts. A null payload or token leaves the
                // stored token unchanged.
                message.payload?.token?.let {
                    dataSource.tokenProvider.setToken(it)
                }
                dataSource.scope.launch(block = SocketEventsFlowTask(dataSource))
            }

            is SNSMessage.ServerMessage.StartWatchMessage -> {
                message.payload?.token?.let {
                    dataSource.tokenProvider.setToken(it)
                }
                // The watch runs in its own coroutine. launchLoad is called right away, without
                // waiting for the watch.
                dataSource.scope.launch {
                    dataSource.startMessageWatch(this)
                }
                dataSource.launchLoad()
            }

            is SNSMessage.ServerMessage.ReloadWithTokenMessage -> {
                message.payload?.token?.let {
                    dataSource.tokenProvider.setToken(it)
                }
                dataSource.launchLoad()
            }

            is SNSMessage.ServerMessage.ReloadMessage -> {
                dataSource.launchLoad()
            }

            is SNSMessage.ServerMessage.IgnoredMessage -> {
                //do nothing
            }

            else -> LoggerHub.w(dataSource.getTag(), "Dropped")
        }
    }
}
