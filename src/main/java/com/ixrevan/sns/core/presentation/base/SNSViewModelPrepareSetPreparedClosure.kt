/*
 * A singleton reducer that returns a copy of the internal state with isPrepared true, the flag
 * SNSViewModelAwaitViewModelPreparedClosure checks.
 */
package com.ixrevan.sns.core.presentation.base

/**
 * An action that set an internal prepared state
 */
internal object SNSViewModelPrepareSetPreparedClosure :
    (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState {

    override fun invoke(
        state: SNSViewModel.SNSViewModelInternalState
    ): SNSViewModel.SNSViewModelInternalState {
        return state.copy(
            isPrepared = true
        )
    }
}
