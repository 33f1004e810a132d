/*
 * Hands the given scope to the owner's startMessageWatch, which RestartManualUpdateLoop also calls
 * from child coroutines.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class SocketEventsFlowTask(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.startMessageWatch(scope)
    }
}
