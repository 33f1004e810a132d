/*
 * Creates the video-ident view model through the saved-state lifecycle machinery. It wires the
 * model with the given documents, chat adapter and content loader, plus the repositories taken
 * from the service locator. The framework calls create with a SavedStateHandle, and that handle is
 * passed through to the model.
 */
package com.ixrevan.sns.videoident.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.UriContentLoader
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.videoident.domain.UploadFailedUseCase
import com.ixrevan.sns.videoident.domain.UploadPhotoUseCase
import com.ixrevan.sns.videoident.domain.UploadingPhotoStateUseCase
import com.ixrevan.sns.videoident.domain.VideoCallStateUseCase

/**
 * The args bundle seeds the defaults of the SavedStateHandle; null means there are none.
 */
class SNSVideoIdentViewModelFactory(
    val documents: List<Document>,
    stateRegistryOwner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle? = null,
    private val videoChatAdapter: SNSVideoChatAdapter,
    private val uriContentLoader: UriContentLoader,
) : AbstractSavedStateViewModelFactory(stateRegistryOwner, args) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Each call builds four new use cases that share the locator's repositories. The cast to T
        // is unchecked, so modelClass is never inspected here.
        return SNSVideoIdentViewModel(
            documents,
            serviceLocator.applicantRepository,
            serviceLocator.commonRepository,
            serviceLocator.dataRepository,
            serviceLocator.settingsRepository,
            handle,
            UploadPhotoUseCase(serviceLocator.applicantRepository, serviceLocator.commonRepository, serviceLocator.dataRepository),
            UploadFailedUseCase(serviceLocator.applicantRepository, serviceLocator.commonRepository, serviceLocator.dataRepository),
            VideoCallStateUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository, serviceLocator.settingsRepository),
            UploadingPhotoStateUseCase(serviceLocator.commonRepository, serviceLocator.dataRepository, serviceLocator.settingsRepository),
            videoChatAdapter,
            uriContentLoader,
        ) as T
    }

}
