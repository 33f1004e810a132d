package com.ixrevan.sns.presentation.screen.questionnary.model

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantQuestionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.Questionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSummary
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.FieldId
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.domain.QuestionnaireDataUseCase
import com.ixrevan.sns.domain.RequestQuestionnaireUseCase
import com.ixrevan.sns.domain.SubmitQuestionnaireUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

/**
 * The questionnaire screen: the [questionnaire] (without one, the applicant's level's questionnaire
 * is loaded) shown page by page, prefilled from the answers in [questionnaireSummary]; the answers
 * of the last page are submitted and the step ends.
 */
internal class SNSQuestionnaireViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val requestQuestionnaireUseCase: RequestQuestionnaireUseCase,
    private val submitQuestionnaireUseCase: SubmitQuestionnaireUseCase,
    private val uploadDocumentImagesUseCase: UploadDocumentImagesUseCase,
    private val questionnaireDataUseCase: QuestionnaireDataUseCase,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    private val countriesUseCase: CountriesUseCase,
    private val questionnaire: Questionnaire?,
    private val questionnaireSummary: QuestionnaireSummary?,
    private val countriesData: CountriesData?
) : SNSViewModel<SNSQuestionnaireViewModel.ViewState>(commonRepository, dataRepository), HostViewModel {

    /** [page]: the index of the page shown; [actionText]: the next page's or the submit button's. */
    data class ViewState(
        val pages: List<HostViewModel.Page>,
        val page: Int = 0,
        val actionText: CharSequence? = null
    ) : SNSViewModelState

    /** The answers given so far, under the questionnaire's id. */
    private var answers = ApplicantQuestionnaire(questionnaire?.id)

    override fun getDefaultState(): ViewState = ViewState(
        questionnaire?.buildPages(countriesData ?: CountriesData(CountriesData.Data()), questionnaireSummary, emptyMap())
            .orEmpty()
    )

    override fun onPrepared() {
        launchOnViewModelScope {
            val loaded = questionnaire ?: requestQuestionnaireUseCase().getOrElse { return@launchOnViewModelScope throwError(it) }
                .questionnaireResponse.let { Questionnaire(it.id, it.title, it.description, it.items) }
            answers = questionnaireSummary?.questionnaires?.find { it.id == loaded.id }
                ?.let { ApplicantQuestionnaire(it.id, it.sections.toMutableMap()) } ?: ApplicantQuestionnaire(loaded.id)
            val pages = loaded.buildPages(countriesData ?: CountriesData(CountriesData.Data()), questionnaireSummary, getStrings().strings)
            updateState { copy(pages = pages, actionText = actionText(pages, page)) }
        }
    }

    private suspend fun actionText(pages: List<HostViewModel.Page>, page: Int): String? =
        if (page < pages.lastIndex) getString("sns_quiestionnaire_action_continue") else getString("sns_quiestionnaire_action_submit")

    /** The answer of the item [fieldId] changed; a null or empty [value] clears it. */
    fun onValueChanged(fieldId: FieldId, value: String?) {
        answers.setStringValue(fieldId.sectionId, fieldId.itemId, value?.takeIf { it.isNotEmpty() })
    }

    /** Shows the next page, or submits the answers on the last one. */
    fun onContinue() {
        val state = currentState() ?: return
        if (state.page < state.pages.lastIndex) {
            updateState { copy(page = page + 1, actionText = actionText(pages, page + 1)) }
            return
        }
        launchOnViewModelScope {
            val applicantId = dataRepository.getApplicant().id
            val submitInfo = mapOf("id" to answers.id, "sections" to answers.sections)
            runWithProgressIndicator { submitQuestionnaireUseCase(QuestionnaireSubmitModel(applicantId, submitInfo)) }
                .onFailure { return@launchOnViewModelScope throwError(it) }
            dataRepository.loadApplicant(applicantId, true)
            dataRepository.loadDocumentStatus(true)
            finish(FinishReason.Default)
        }
    }
}
