package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.SNSError
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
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

/**
 * The text that tells the user why a request failed: the server's message, or a localized one.
 */
fun Throwable.toSnsResult(strings: DataRepository.LocalizedStrings): CharSequence? = when (this) {
    is SNSException.Network, is IOException -> strings.getString("sns_oops_network_title")
    is SNSException.Api -> message ?: strings.getString("sns_oops_fatal_title")
    else -> strings.getString("sns_oops_fatal_title")
}
