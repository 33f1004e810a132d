/*
 * Builds the selfie preview view model for one document. Each create call makes a fresh
 * video-selfie upload use case and a countries use case, both backed by the service locator's
 * common and data repositories. The framework supplies the saved-state handle, which is passed
 * straight through.
 */
package com.ixrevan.sns.presentation.screen.preview.selfie

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.domain.UploadDocumentVideoSelfieUseCase

internal class PreviewSelfieViewModelFactory(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val uploadDocumentVideoSelfieUseCase = UploadDocumentVideoSelfieUseCase(serviceLocator)
        val viewModel = SNSPreviewSelfieViewModel(
            document,
            handle,
            serviceLocator.commonRepository,
            serviceLocator.dataRepository,
            uploadDocumentVideoSelfieUseCase,
            CountriesUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository)
        )
        // The key and modelClass are not consulted, so this factory returns the same view model
        // type whatever class is requested.
        return viewModel as T
    }
}
