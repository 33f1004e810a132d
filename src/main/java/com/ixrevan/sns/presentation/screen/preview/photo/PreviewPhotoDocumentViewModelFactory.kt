package com.ixrevan.sns.presentation.screen.preview.photo

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

/**
 * Builds the photo screen's view model from its arguments (see [SNSPreviewPhotoDocumentFragment.newInstance]).
 */
internal class PreviewPhotoDocumentViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val arguments = checkNotNull(args) { "The photo screen needs its arguments" }
        return SNSPreviewPhotoDocumentViewModel(
            document = Document(DocumentType(checkNotNull(arguments.getString(SNSPreviewPhotoDocumentFragment.ARG_DOCUMENT)))),
            idDocType = checkNotNull(arguments.getString(SNSPreviewPhotoDocumentFragment.ARG_ID_DOC_TYPE)),
            country = arguments.getString(SNSPreviewPhotoDocumentFragment.ARG_COUNTRY),
            uploadDocumentImagesUseCase = UploadDocumentImagesUseCase(serviceLocator),
            commonRepository = serviceLocator.commonRepository,
            dataRepository = serviceLocator.dataRepository
        ) as T
    }
}
