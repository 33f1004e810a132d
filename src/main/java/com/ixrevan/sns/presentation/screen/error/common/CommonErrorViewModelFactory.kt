/*
 * Builds the common error view model for the Android lifecycle library, taking its three
 * dependencies from the service locator.
 */
package com.ixrevan.sns.presentation.screen.error.common

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator

internal class CommonErrorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Returns a CommonErrorViewModel whatever key or class is asked for; the saved-state handle is
     * not passed on, and the cast to T is unchecked.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return CommonErrorViewModel(
            serviceLocator.extensionProvider,
            serviceLocator.commonRepository,
            serviceLocator.dataRepository
        ) as T
    }
}
