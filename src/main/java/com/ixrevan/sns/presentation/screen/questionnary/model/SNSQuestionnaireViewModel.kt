package com.ixrevan.sns.presentation.screen.questionnary.model

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.data.source.applicant.remote.Questionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSummary
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.form.HostViewModel
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.domain.QuestionnaireDataUseCase
import com.ixrevan.sns.domain.RequestQuestionnaireUseCase
import com.ixrevan.sns.domain.SubmitQuestionnaireUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

/**
 * The questionnaire screen: the [questionnaire] shown page by page, prefilled from the answers in
 * [questionnaireSummary].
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

    data class ViewState(val pages: List<HostViewModel.Page>) : SNSViewModelState

    override fun getDefaultState(): ViewState = ViewState(
        questionnaire?.buildPages(countriesData ?: CountriesData(CountriesData.Data()), questionnaireSummary, emptyMap())
            .orEmpty()
    )
}
