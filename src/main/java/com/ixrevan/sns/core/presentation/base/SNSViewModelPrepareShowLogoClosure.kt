package com.ixrevan.sns.core.presentation.base

/**
 * An action to show the logo in view model state
 */
internal object SNSViewModelPrepareShowLogoClosure :
    (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState {
    override fun invoke(
        state: SNSViewModel.SNSViewModelInternalState
    ): SNSViewModel.SNSViewModelInternalState {
        // Always clears hideLogo regardless of its previous value.
        return state.copy(
            hideLogo = false
        )
    }
}
