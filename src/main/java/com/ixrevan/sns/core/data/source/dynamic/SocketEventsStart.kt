/*
 * Start callback for a server-message flow. It ignores the collector and only asks the data source
 * to launch its load.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.SNSMessage
import kotlinx.coroutines.flow.FlowCollector

internal class SocketEventsStart(
    private val dataSource: DynamicDataSourceImpl
) : suspend (FlowCollector<SNSMessage.ServerMessage>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SNSMessage.ServerMessage>) {
        dataSource.launchLoad()
    }
}
