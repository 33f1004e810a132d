package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.model.SNSException
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Maps a failure to the error shown to the user; a cancellation is not shown.
 */
fun toSnsResult(e: Throwable, fieldsWithErrorsCount: Any? = null): SNSError? = when (e) {
    is CancellationException -> null
    is SNSException.Network, is IOException -> SNSError.SNSNetworkError(e)
    else -> SNSError.ErrorStepCommon(e)
}
