/*
 * Builds the upload-failed state and adds a warning only when an exception is given; null leaves
 * the state as is.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onPhotoMadeUploadFailedState(e: Exception?): SNSViewState {
    return uploadFailedState().let {
        e?.let { exp ->
            it.withWarningMessage(strings, exp)
        } ?: it
    }
}
