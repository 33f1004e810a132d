package com.ixrevan.sns.videoident.domain

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.videoident.presentation.SNSViewState

/**
 * The call step of a video ident: the operator's name and the texts of the call.
 */
internal class VideoCallStateUseCase(
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
    private val settingsRepository: SettingsRepository
) {
    suspend operator fun invoke(previousState: SNSViewState, operatorName: String?): SNSViewState.StateWithVideo {
        val strings = dataRepository.loadStrings()
        return SNSViewState.StateWithVideo(
            step = SNSViewState.StateWithVideo.Step.VIDEO_CALL,
            title = strings.getString("sns_videoident_call_title"),
            text = strings.getString("sns_videoident_call_text"),
            buttonText = null,
            previousState = previousState,
            remoteVideoState = SNSViewState.RemoteVideoState(operatorName)
        )
    }
}
