package com.ixrevan.sns.presentation.screen.preview.selfie

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.domain.model.Either
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.domain.UploadDocumentVideoSelfieUseCase
import java.io.File

/**
 * The preview of a recorded video selfie: the user records it saying the phrase asked, sees it and
 * sends it, with the phrase, as the [document]'s video; the screen's content hides while it
 * uploads; once sent, the applicant and its documents are read again and the step ends.
 */
internal class SNSPreviewSelfieViewModel(
    private val document: Document,
    private val savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    private val uploadDocumentVideoSelfieUseCase: UploadDocumentVideoSelfieUseCase,
    private val countriesUseCase: CountriesUseCase
) : SNSViewModel<SNSPreviewSelfieViewModel.State>(commonRepository, dataRepository) {

    data class State(
        val showContent: Boolean = false,
        val title: CharSequence? = null,
        val phrase: String? = null,
        val recordText: CharSequence? = null,
        val sendText: CharSequence? = null,
        val video: File? = null
    ) : SNSViewModel.SNSViewModelState

    override fun getDefaultState(): State = State()

    override fun onPrepared() {
        updateState {
            copy(
                title = getString("sns_step_${document.type.value}_title"),
                phrase = getString("sns_videoselfie_phrase"),
                recordText = getString("sns_videoselfie_action_record"),
                sendText = getString("sns_preview_photo_action_send")
            ).ShowContentUpdate(true)
        }
    }

    fun onVideoRecorded(file: File) {
        updateState { copy(video = file) }
    }

    /**
     * Sends the video; a sent video ends the screen, a failed one shows the error and the preview
     * again.
     */
    fun upload(file: File, phrase: String) {
        updateState { ShowContentUpdate(false) }
        launchOnViewModelScope {
            val result = runWithProgressIndicator {
                uploadDocumentVideoSelfieUseCase(UploadDocumentVideoSelfieUseCase.VideoSelfieParams(document, file, phrase))
            }
            when (result) {
                is Either.Right -> {
                    dataRepository.loadApplicant(dataRepository.getApplicant().id, true)
                    dataRepository.loadDocumentStatus(true)
                    finish(FinishReason.Default)
                }
                is Either.Left -> {
                    throwError(result.a)
                    updateState { ShowContentUpdate(true) }
                }
            }
        }
    }
}
