package com.ixrevan.sns.core.data.model

/**
 * How the SDK ended.
 */
sealed class SNSCompletionResult {

    data class AbnormalTermination(val exception: Throwable? = null) : SNSCompletionResult()
}
