/*
 * Chooses the uploading state after a successful photo, otherwise the video call.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onPhotoMadeSuccessState(success: Boolean): SNSViewState {
    return if (success) uploadingPhotoState() else videoCallState()
}
