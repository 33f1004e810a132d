/*
 * Restores the previous state stored in the captured state, which must be a StateWithVideo or the
 * cast throws.
 */
package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelHandleVideoChatStateClosure(
    private val currentState: SNSViewState
) : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        return (currentState as SNSViewState.StateWithVideo).previousState
    }
}
