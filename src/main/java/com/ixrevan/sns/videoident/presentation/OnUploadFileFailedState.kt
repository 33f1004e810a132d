/*
 * Builds the upload-failed state and always attaches a warning built from the exception.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onUploadFileFailedState(e: Exception): SNSViewState {
    return uploadFailedState().withWarningMessage(strings, e)
}
