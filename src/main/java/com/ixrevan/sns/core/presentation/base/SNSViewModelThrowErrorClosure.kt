/*
 * Reports the stored throwable at error level to the KIBANA-type logger, tagged with the calling
 * scope's tag.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.LoggerType
import com.ixrevan.log.getTag
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the error to the KIBANA logger
 */
internal class SNSViewModelThrowErrorClosure(
    private val throwable: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null message becomes an empty string, and the throwable itself is still passed along.
        LoggerHub.getLogger(LoggerType.KIBANA).e(
            scope.getTag(),
            throwable.message.orEmpty(),
            throwable
        )
    }
}
