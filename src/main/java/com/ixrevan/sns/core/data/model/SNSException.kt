package com.ixrevan.sns.core.data.model

/**
 * Errors of the SDK's requests: an API answer with an error code, a network failure, or anything else.
 */
sealed class SNSException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    class Api(val code: Int? = null, message: String? = null) : SNSException(message)

    class Network(cause: Throwable? = null) : SNSException(cause?.message, cause)

    class Unknown(cause: Throwable? = null) : SNSException(cause?.message, cause)
}
