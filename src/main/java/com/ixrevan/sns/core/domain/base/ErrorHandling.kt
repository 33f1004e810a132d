/*
 * Maps an exception to a failed SDK state on the repository and forwards SNS exceptions to the
 * registered error handler. It then returns the same exception, so callers can wrap it.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.ModuleRegistry
import com.ixrevan.sns.core.data.model.SNSApplicantNotFoundException
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.source.common.CommonRepository

internal fun CommonRepository.reportException(exception: Exception): Exception {
    val repository = this
    when (exception) {
        is SNSException.Api -> repository.setSdkState(
            when (exception.code) {
                // An Api code of 401 yields Unauthorized; any other code, such as 500, yields
                // Unknown carrying the exception.
                401 -> SNSSDKState.Failed.Unauthorized
                else -> SNSSDKState.Failed.Unknown(exception)
            }
        )
        is SNSException.Unknown -> repository.setSdkState(SNSSDKState.Failed.Unknown(exception))
        is SNSException.Network -> repository.setSdkState(SNSSDKState.Failed.NetworkError(exception))
        is SNSApplicantNotFoundException -> repository.setSdkState(SNSSDKState.Failed.ApplicantNotFound(exception))
    }

    // Exceptions that match no branch above keep the current SDK state.
    if (exception is SNSException) {
        try {
            ModuleRegistry.errorHandler?.onError(exception)
        } catch (e: Exception) {
            // A throwing handler is logged and swallowed, so the original exception is still
            // returned.
            LoggerHub.error(repository.getTag(), e.message ?: "", e)
        }
    }

    return exception
}
