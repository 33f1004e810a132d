package com.ixrevan.sns.videoident.domain

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.videoident.presentation.SNSViewState

/**
 * The step shown while the photo taken during the call uploads.
 */
internal class UploadingPhotoStateUseCase(
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(previousState: SNSViewState, operatorName: String?): SNSViewState.StateWithVideo {
        val strings = dataRepository.loadStrings()
        return SNSViewState.StateWithVideo(
            step = SNSViewState.StateWithVideo.Step.UPLOADING_PHOTO,
            title = strings.getString("sns_videoident_uploading_title"),
            text = strings.getString("sns_videoident_uploading_text"),
            buttonText = null,
            previousState = previousState,
            remoteVideoState = SNSViewState.RemoteVideoState(operatorName)
        )
    }
}
