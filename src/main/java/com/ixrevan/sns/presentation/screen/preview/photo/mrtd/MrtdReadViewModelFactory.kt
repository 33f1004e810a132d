package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.domain.ReadMrtdUseCase

/**
 * Builds the chip step's view model from the screen's arguments (see [MrtdPreviewFragment.newInstance]).
 */
internal class MrtdReadViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val arguments = checkNotNull(args) { "The chip step needs its arguments" }
        return SNSMrtdReadViewModel(
            idDocType = checkNotNull(arguments.getString(MrtdPreviewFragment.ARG_ID_DOC_TYPE)),
            country = checkNotNull(arguments.getString(MrtdPreviewFragment.ARG_COUNTRY)),
            seed = checkNotNull(arguments.getString(MrtdPreviewFragment.ARG_SEED)),
            imageId = arguments.getString(MrtdPreviewFragment.ARG_IMAGE_ID),
            mrtdDataFilesToRead = arguments.getString(MrtdPreviewFragment.ARG_FILES),
            readMrtdUseCase = ReadMrtdUseCase(serviceLocator.applicantRepository, serviceLocator.commonRepository),
            commonRepository = serviceLocator.commonRepository,
            dataRepository = serviceLocator.dataRepository
        ) as T
    }
}
