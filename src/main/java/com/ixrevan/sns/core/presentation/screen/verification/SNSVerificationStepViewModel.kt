package com.ixrevan.sns.core.presentation.screen.verification

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantResponse
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.CheckCodeUseCase
import com.ixrevan.sns.core.domain.RequestCodeUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Confirms the applicant's email or phone: a code is requested, may be requested again once the
 * countdown ends, and is then checked.
 */
class SNSVerificationStepViewModel internal constructor(
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    val identifierType: ValidationIdentifierType,
    internal val requestCodeUseCase: RequestCodeUseCase,
    internal val checkCodeUseCase: CheckCodeUseCase
) : SNSViewModel<SNSVerificationStepViewModel.ViewState>(commonRepository, dataRepository) {

    enum class Step { INIT, VERIFY_CODE }

    /** The countdown until a new code may be requested, in seconds. */
    data class State(val timer: Int)

    data class ViewState(
        val step: Step = Step.INIT,
        val error: CharSequence? = null,
        val result: CharSequence? = null,
        val countdown: State? = null,
        val applicant: Applicant? = null
    ) : SNSViewModelState

    private var countdownJob: Job? = null

    override fun getDefaultState() = ViewState()

    fun requestCode(identifier: String) {
        viewModelScope.launch { requestCodeBody(this@SNSVerificationStepViewModel, this@SNSVerificationStepViewModel, identifier) }
    }

    fun checkCode(identifier: String, code: String) {
        viewModelScope.launch { checkCodeBody(this@SNSVerificationStepViewModel, this@SNSVerificationStepViewModel, identifier, code) }
    }

    fun setError(error: CharSequence?) = updateState { copy(error = error) }

    fun setResult(result: CharSequence?) = updateState { copy(result = result) }

    fun setStep(step: Step) = updateState { copy(step = step) }

    fun setState(state: State?) = updateState { copy(countdown = state) }

    /** The applicant with the identifier confirmed, and the steps' status it changed. */
    suspend fun setApplicant(applicant: Applicant) {
        dataRepository.saveApplicant(applicant)
        dataRepository.loadDocumentStatus(true)
        updateState { copy(applicant = applicant) }
    }

    suspend fun getLocalizedStrings(): DataRepository.LocalizedStrings = getStrings()

    /** The countdown that starts once the server sent a code. */
    fun applicantState(response: ApplicantResponse): State = State(timer = RESEND_TIMEOUT_SECONDS)

    fun startCountdownTimer(state: State) {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch { countdownTimer(state) }
    }

    private companion object {
        const val RESEND_TIMEOUT_SECONDS = 60
    }
}
