package com.ixrevan.sns.core.presentation.screen.verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.CheckCodeUseCase
import com.ixrevan.sns.core.domain.RequestCodeUseCase

/**
 * Builds the email or phone confirmation step's view model for the identifier type named in
 * [args] under [SNSVerificationStepFragment.ARG_IDENTIFIER_TYPE].
 */
internal class VerificationStepViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?
) : AbstractSavedStateViewModelFactory(owner, args) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val type = args?.getString(SNSVerificationStepFragment.ARG_IDENTIFIER_TYPE)
        return SNSVerificationStepViewModel(
            serviceLocator.commonRepository,
            serviceLocator.dataRepository,
            ValidationIdentifierType.values().find { it.name == type } ?: ValidationIdentifierType.UNKNOWN,
            RequestCodeUseCase(serviceLocator.settingsRepository, serviceLocator.applicantRepository),
            CheckCodeUseCase(serviceLocator.settingsRepository, serviceLocator.applicantRepository)
        ) as T
    }
}
