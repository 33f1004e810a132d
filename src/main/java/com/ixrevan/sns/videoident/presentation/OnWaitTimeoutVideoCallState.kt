/*
 * Returns to the video-call state when the wait times out.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onWaitTimeoutVideoCallState(): SNSViewState {
    return videoCallState()
}
