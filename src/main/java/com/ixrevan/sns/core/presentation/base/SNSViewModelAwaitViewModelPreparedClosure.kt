package com.ixrevan.sns.core.presentation.base

/**
 * A predicate that tells whether the viewModel is prepared
 */
internal class SNSViewModelAwaitViewModelPreparedClosure :
    suspend (SNSViewModel.SNSViewModelInternalState) -> Boolean {

    /**
     * Reads only the isPrepared flag, so it turns true once the prepared state has been set on the
     * internal state.
     */
    override suspend fun invoke(
        state: SNSViewModel.SNSViewModelInternalState
    ): Boolean = state.isPrepared
}
