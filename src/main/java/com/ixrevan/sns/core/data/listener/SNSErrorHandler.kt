package com.ixrevan.sns.core.data.listener

import com.ixrevan.sns.core.data.model.SNSException

/**
 * Told about every error of the SDK's requests.
 */
fun interface SNSErrorHandler {
    fun onError(exception: SNSException)
}
