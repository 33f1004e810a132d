/*
 * Builds the liveness face view model for a saved-state owner. Its dependencies come from the
 * ServiceLocator, plus a repository scoped to one document set type read from saved state.
 */
package com.ixrevan.sns.prooface.presentation

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocSetType
import com.ixrevan.sns.prooface.network.Liveness3dFaceRepository
import com.ixrevan.sns.prooface.network.LivenessResultMapper

internal class Liveness3dViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    defaultArgs: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * The key and modelClass are not consulted: whatever type is requested, this always builds
     * SNSLiveness3dFaceViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The doc set type is read from the handle under EXTRA_ID_DOC_SET_TYPE, which defaultArgs
        // can pre-fill. If it is absent, DocSetType.defaultType() is used.
        return SNSLiveness3dFaceViewModel(
            serviceLocator.application,
            serviceLocator.dispatchers,
            LivenessResultMapper(),
            Liveness3dFaceRepository(
                serviceLocator.api,
                handle.get<String>("EXTRA_ID_DOC_SET_TYPE") ?: DocSetType.defaultType(),
                serviceLocator.locale,
                serviceLocator.dispatchers,
                serviceLocator.tokenStorage,
            ),
            serviceLocator.analytics,
            serviceLocator.logger,
            serviceLocator.errorHandler,
        ) as T
    }
}
