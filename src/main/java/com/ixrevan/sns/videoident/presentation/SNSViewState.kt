package com.ixrevan.sns.videoident.presentation

import android.graphics.Bitmap
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel

/**
 * What the video ident screen shows: loading, the permission request, or one step of the call
 * with the operator's video.
 */
sealed class SNSViewState : SNSViewModel.SNSViewModelState {

    object Loading : SNSViewState()

    class Permissions : SNSViewState()

    /**
     * A step of the call. [previousState] is the state shown before the call started, restored
     * when the call ends.
     */
    data class StateWithVideo(
        val step: Step,
        val title: CharSequence?,
        val text: CharSequence?,
        val buttonText: CharSequence?,
        val previousState: SNSViewState,
        val remoteVideoState: RemoteVideoState? = null,
        val warning: SNSWarning? = null,
    ) : SNSViewState() {
        /** The photo shown for the upload preview step. */
        var previewImage: Bitmap? = null

        enum class Step {
            WAITING_FOR_OPERATOR,
            VIDEO_CALL,
            UPLOAD_PREVIEW,
            UPLOADING_PHOTO,
            UPLOAD_FAILED,
            START_CALL_ERROR
        }
    }

    data class RemoteVideoState(val operatorName: String? = null)
}

/**
 * The same step with a warning: the warning title, and the error's message as its text (none for a
 * null error). Other states have no place for a warning and are returned as they are.
 */
fun SNSViewState.withWarningMessage(strings: DataRepository.LocalizedStrings, e: Exception?): SNSViewState {
    if (this !is SNSViewState.StateWithVideo) return this
    return copy(warning = SNSWarning(strings.getString("sns_videoident_warning_title"), e?.message))
}
