/*
 * Creates the questionnaire view model. Each create call builds new use cases over the service
 * locator's repositories. It also reads a questionnaire, its summary and countries data as
 * parcelables from the factory arguments. The view model receives all of these together with the
 * saved-state handle.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.source.applicant.remote.Questionnaire
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSummary
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.domain.QuestionnaireDataUseCase
import com.ixrevan.sns.domain.RequestQuestionnaireUseCase
import com.ixrevan.sns.domain.SubmitQuestionnaireUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

internal class QuestionnaireViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val requestQuestionnaireUseCase = RequestQuestionnaireUseCase(serviceLocator)
        val submitUseCase = SubmitQuestionnaireUseCase(serviceLocator.applicantRepository)
        val commonRepository = serviceLocator.commonRepository
        val dataRepository = serviceLocator.dataRepository
        val countriesUseCase = CountriesUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository)
        val uploadDocumentImagesUseCase = UploadDocumentImagesUseCase(serviceLocator)
        val questionnaireDataUseCase = QuestionnaireDataUseCase(
            serviceLocator.dataRepository,
            serviceLocator.commonRepository,
            serviceLocator.applicantRepository,
        )
        // Each value is null when args is null or its key is absent. The key strings must match
        // the ones used when the arguments bundle is filled.
        val questionnaire = args?.getParcelable<Questionnaire>("QUESTIONNAIRE")
        val questionnaireSummary = args?.getParcelable<QuestionnaireSummary>("QUESTIONNAIRE_SUMMARY")
        val countriesData = args?.getParcelable<CountriesData>("COUNTRIES_DATA")
        // The cast is unchecked: modelClass is ignored, so this factory always builds this one
        // type.
        return SNSQuestionnaireViewModel(
            handle,
            requestQuestionnaireUseCase,
            submitUseCase,
            uploadDocumentImagesUseCase,
            questionnaireDataUseCase,
            commonRepository,
            dataRepository,
            countriesUseCase,
            questionnaire,
            questionnaireSummary,
            countriesData
        ) as T
    }
}
