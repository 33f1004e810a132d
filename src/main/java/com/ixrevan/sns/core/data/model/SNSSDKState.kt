package com.ixrevan.sns.core.data.model

/**
 * The state of the SDK: ready once it has its access token, or failed.
 */
sealed class SNSSDKState {

    object Ready : SNSSDKState()

    sealed class Failed : SNSSDKState() {

        object Unauthorized : Failed()

        data class Unknown(val exception: Exception) : Failed()

        data class NetworkError(val exception: Exception) : Failed()

        data class ApplicantNotFound(val exception: Exception) : Failed()
    }
}
