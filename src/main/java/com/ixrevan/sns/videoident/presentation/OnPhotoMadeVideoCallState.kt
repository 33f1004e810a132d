/*
 * Returns to the video-call state after a photo is made, with no condition.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onPhotoMadeVideoCallState(): SNSViewState {
    return videoCallState()
}
