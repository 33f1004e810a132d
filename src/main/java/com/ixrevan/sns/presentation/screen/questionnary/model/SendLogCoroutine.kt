/*
 * Logs an error with its message and exception to the Kibana logger, tagged from this scope.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.LoggerType
import com.ixrevan.log.getTag
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.SendLogCoroutine(
    message: String,
    exception: Exception
) = LoggerHub.getLogger(LoggerType.KIBANA).error(
    this.getTag(),
    message,
    exception
)
