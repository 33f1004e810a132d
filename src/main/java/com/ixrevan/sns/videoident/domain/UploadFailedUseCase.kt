package com.ixrevan.sns.videoident.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.videoident.presentation.SNSViewState

/**
 * The step shown when the photo of the call could not be uploaded; its button retries.
 */
internal class UploadFailedUseCase(
    private val applicantRepository: ApplicantRepository,
    private val commonRepository: CommonRepository,
    private val dataRepository: DataRepository
) {
    suspend operator fun invoke(previousState: SNSViewState, operatorName: String?): SNSViewState.StateWithVideo {
        val strings = dataRepository.loadStrings()
        return SNSViewState.StateWithVideo(
            step = SNSViewState.StateWithVideo.Step.UPLOAD_FAILED,
            title = strings.getString("sns_videoident_uploadFailed_title"),
            text = strings.getString("sns_videoident_uploadFailed_text"),
            buttonText = strings.getString("sns_videoident_action_tryAgain"),
            previousState = previousState,
            remoteVideoState = SNSViewState.RemoteVideoState(operatorName)
        )
    }
}
