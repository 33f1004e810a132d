package com.ixrevan.sns.presentation.screen.preview.photo

import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentImage
import com.ixrevan.sns.core.data.model.remote.RequiredField
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.model.Either
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase
import java.io.File

/**
 * The photo of one document of a step: the user picks it, sees it and sends it as [idDocType] of
 * [country] (null: the applicant's) under the step's [document] set; once sent, the applicant and
 * its documents are read again and the step ends, or goes on to the document's chip when the
 * server asks for it.
 */
class SNSPreviewPhotoDocumentViewModel internal constructor(
    private val document: Document,
    private val idDocType: String,
    private val country: String?,
    private val uploadDocumentImagesUseCase: UploadDocumentImagesUseCase,
    commonRepository: CommonRepository,
    dataRepository: DataRepository
) : SNSViewModel<SNSPreviewPhotoDocumentViewModel.State>(commonRepository, dataRepository) {

    data class State(
        val title: CharSequence? = null,
        val photo: File? = null,
        val galleryText: CharSequence? = null,
        val sendText: CharSequence? = null
    ) : SNSViewModel.SNSViewModelState

    /** The chip of the sent document is to be read. */
    data class ReadChipEvent(val field: RequiredField) : SNSViewModel.SNSViewModelEvent

    override fun getDefaultState(): State = State()

    override fun onPrepared() {
        updateState {
            copy(
                title = getString("sns_iddoc_type_$idDocType") ?: getString("sns_step_${document.type.value}_title") ?: idDocType,
                galleryText = getString("sns_preview_photo_action_gallery"),
                sendText = getString("sns_preview_photo_action_send")
            )
        }
    }

    fun onPhotoPicked(file: File) {
        updateState { copy(photo = file) }
    }

    fun upload() {
        val photo = currentState()?.photo ?: return
        launchOnViewModelScope {
            val result = runWithProgressIndicator {
                uploadDocumentImagesUseCase(
                    UploadDocumentImagesUseCase.UploadImagesParams(
                        document, country ?: dataRepository.getApplicant().country.orEmpty(), listOf(DocumentImage(photo, idDocType))
                    )
                )
            }
            when (result) {
                is Either.Right -> {
                    dataRepository.loadApplicant(dataRepository.getApplicant().id, true)
                    dataRepository.loadDocumentStatus(true)
                    result.b.firstOrNull { it.mrtdSeed != null }?.let { fireEvent(ReadChipEvent(it)) } ?: finish(FinishReason.Default)
                }
                is Either.Left -> throwError(result.a)
            }
        }
    }
}
