package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.os.Bundle

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.domain.CountriesUseCase
import com.ixrevan.sns.core.data.source.extensions.ExtensionProvider
import com.ixrevan.sns.domain.UploadApplicantDataUseCase

/**
 * Builds ApplicantDataViewModel for one Document; the SavedStateHandle comes from the owner's
 * saved-state registry, seeded with args when no saved state exists.
 */
class ApplicantDataViewModelFactory(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The cast is unchecked: whatever modelClass is requested, an ApplicantDataViewModel is
        // returned, so this factory must only serve that class. Each call creates fresh
        // UploadApplicantDataUseCase, CountriesUseCase and ExtensionProvider instances.
        return ApplicantDataViewModel(
            document,
            handle,
            serviceLocator.dataRepository,
            serviceLocator.commonRepository,
            UploadApplicantDataUseCase(serviceLocator),
            CountriesUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository),
            ExtensionProvider()
        ) as T
    }
}
