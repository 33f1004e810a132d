/*
 * Supplies the applicant status view model, taking its repositories and extension provider from
 * the service locator and building a fresh agreement-sending use case on each creation.
 */
package com.ixrevan.sns.presentation.screen.verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.SendAgreementUseCase

class ApplicantStatusViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * The cast is unchecked because an SNSApplicantStatusViewModel is returned whatever modelClass
     * or key is requested, and the saved-state handle is not passed on.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        return SNSApplicantStatusViewModel(
            serviceLocator.commonRepository,
            SendAgreementUseCase(serviceLocator),
            serviceLocator.dataRepository,
            serviceLocator.extensionProvider
        ) as T
    }

}
