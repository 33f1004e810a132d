package com.ixrevan.sns.presentation.screen.preview.applicantdata

import androidx.lifecycle.SavedStateHandle
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.domain.UploadApplicantDataUseCase

/**
 * The applicant data step of [document]: the applicant's fields the level asks for, sent with
 * [uploadApplicantDataUseCase].
 */
internal class ApplicantDataViewModel(
    private val document: Document,
    private val savedStateHandle: SavedStateHandle,
    dataRepository: DataRepository,
    commonRepository: CommonRepository,
    private val uploadApplicantDataUseCase: UploadApplicantDataUseCase,
    private val countriesUseCase: CountriesUseCase,
    private val extensionProvider: ExtensionProvider
) : SNSViewModel<ApplicantDataViewModel.ViewState>(commonRepository, dataRepository) {

    object ViewState : SNSViewModelState
}
