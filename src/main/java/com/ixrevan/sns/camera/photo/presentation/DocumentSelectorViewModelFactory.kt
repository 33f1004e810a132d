/*
 * Creates SNSDocumentSelectorViewModel instances for the given document type, with dependencies
 * taken from the service locator. The saved-state aware factory base wires in the owner's saved
 * state registry and default arguments.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.CountriesRepository
import com.ixrevan.sns.core.domain.CountriesUseCase

class DocumentSelectorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val documentType: String,
    private val serviceLocator: ServiceLocator,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // A new CountriesUseCase and CountriesRepository are built on every create call from the
        // locator's repositories. Feature flags, dispatchers and logger are passed as the locator
        // holds them. The result is cast to T, so callers must request this view model class.
        return SNSDocumentSelectorViewModel(
            documentType,
            serviceLocator.featureFlags,
            CountriesUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository),
            CountriesRepository(serviceLocator),
            serviceLocator.dispatchers,
            serviceLocator.logger,
        ) as T
    }
}
