package com.ixrevan.sns.core.data.model

import java.io.Serializable

/**
 * Errors shown to the user; the network error travels in a fragment's arguments.
 */
sealed class SNSError(val throwable: Throwable?) : Serializable {

    class SNSNetworkError(val exception: Throwable? = null) : SNSError(exception)

    class ErrorStepCommon(exception: Throwable? = null) : SNSError(exception)

    class ErrorStepInit(exception: Throwable? = null) : SNSError(exception)
}
