/*
 * Creates the network error view model with both repositories taken from the service locator. The
 * key, model class and saved-state handle are not used, and the result is cast without a check, so
 * this factory must only be asked for NetworkErrorViewModel.
 */
package com.ixrevan.sns.presentation.screen.error.network

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator

internal class NetworkErrorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    arguments: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, arguments) {

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        @Suppress("UNCHECKED_CAST")
        return NetworkErrorViewModel(serviceLocator.commonRepository, serviceLocator.dataRepository) as T
    }
}
