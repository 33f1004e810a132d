/*
 * On a successful upload, schedules the status wait before showing the uploading state; any failed
 * result returns to the video call.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onUploadFileResultState(result: Result<*>): SNSViewState {
    return if (result.isSuccess) {
        scheduleWaitForStatusUpdate()
        uploadingPhotoState()
    } else videoCallState()
}
