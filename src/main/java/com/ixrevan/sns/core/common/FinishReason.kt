package com.ixrevan.sns.core.common

import com.ixrevan.sns.core.data.model.SNSCompletionResult

/**
 * Why a screen or the SDK finishes.
 */
sealed class FinishReason {

    object Default : FinishReason()

    data class Completion(val result: SNSCompletionResult?) : FinishReason()
}
