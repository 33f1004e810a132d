package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import android.nfc.tech.IsoDep
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.domain.ReadMrtdUseCase

/**
 * The passport chip step: asks the user to hold the passport to the phone, reads the chip with
 * the access key from the passport's MRZ and sends its data for the document image; once the
 * service accepted them, the applicant and its documents are read again and the screen ends.
 */
class SNSMrtdReadViewModel internal constructor(
    private val idDocType: String,
    private val country: String,
    private val seed: String,
    private val imageId: String?,
    private val mrtdDataFilesToRead: String?,
    private val readMrtdUseCase: ReadMrtdUseCase,
    commonRepository: CommonRepository,
    dataRepository: DataRepository
) : SNSViewModel<SNSMrtdReadViewModel.State>(commonRepository, dataRepository) {

    data class State(
        val title: CharSequence? = null,
        val text: CharSequence? = null,
        val progress: Int = 0,
        val reading: Boolean = false
    ) : SNSViewModel.SNSViewModelState

    override fun getDefaultState(): State = State()

    override fun onPrepared() {
        updateState { copy(title = getString("sns_step_NFC_title")) }
    }

    /** The prompt while NFC is on, else the request to turn it on (the screen tells on each resume). */
    fun onNfcEnabled(enabled: Boolean) {
        updateState { copy(text = getString(if (enabled) "sns_step_NFC_prompt" else "sns_step_NFC_unavailable")) }
    }

    /** Reads the chip of the passport the user holds to the phone; one read at a time. */
    fun onTagDiscovered(tag: IsoDep) {
        if (currentState()?.reading == true) return
        updateState(immediately = true) { copy(reading = true, progress = 0) }
        launchOnViewModelScope {
            val applicant = dataRepository.getApplicant()
            val result = readMrtdUseCase.readMrtd(applicant.id, country, idDocType, tag, seed, mrtdDataFilesToRead, imageId) { progress ->
                updateState { copy(progress = progress) }
            }
            when (result) {
                is ReadMrtdUseCase.ReadResult.Completed -> {
                    dataRepository.loadApplicant(applicant.id, true)
                    dataRepository.loadDocumentStatus(true)
                    finish(FinishReason.Default)
                }
                is ReadMrtdUseCase.ReadResult.Error -> {
                    updateState { copy(reading = false) }
                    throwError(result.e)
                }
            }
        }
    }
}
