/*
 * Builds ImageViewerViewModel through the saved-state factory. It passes in the same argument
 * Bundle the factory received and the repositories held by the ServiceLocator.
 */
package com.ixrevan.sns.core.presentation.screen.imageviewer

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator

internal class ImageViewerViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val args: Bundle?,
    private val serviceLocator: ServiceLocator
) :
    AbstractSavedStateViewModelFactory(owner, args) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {

        // The SavedStateHandle is not used; the view model reads the args captured by this
        // factory. The cast is unchecked, so a request for another model class fails only where
        // the result is used.
        @Suppress("UNCHECKED_CAST")
        return ImageViewerViewModel(
            args = args,
            commonRepository = serviceLocator.commonRepository,
            dataRepository = serviceLocator.dataRepository
        ) as T
    }
}
