/*
 * Ignores the incoming view state and returns the model's waiting-for-operator state, built when
 * the block runs.
 */
package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelOnConnectedToRoomWaitingClosure(
    private val model: SNSVideoIdentViewModel
) : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        return model.waitingForOperatorState()
    }
}
