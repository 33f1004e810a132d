/*
 * Completion callback for a server-message flow. It cancels the data source's current load job, if
 * there is one, whether the flow ended with a cause or without one.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SocketFlowCancel(
    private val dataSource: DynamicDataSourceImpl
) : suspend (FlowCollector<SNSMessage.ServerMessage>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SNSMessage.ServerMessage>, cause: Throwable?) {
        dataSource.loadJob?.cancel()
    }
}
