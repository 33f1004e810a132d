package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelHandleModeratorNameClosure(
    private val state: SNSViewState,
    private val model: SNSVideoIdentViewModel
) : suspend (SNSViewState) -> SNSViewState {

    // Puts the current operator name into the remote video state of the captured state
    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        // Uses the state captured at creation, not the incoming one; it must be StateWithVideo or
        // the cast throws.
        val video = state as SNSViewState.StateWithVideo
        // With no remote video state, the name is dropped and the state is copied unchanged.
        return video.copy(remoteVideoState = video.remoteVideoState?.copy(operatorName = model.operatorName))
    }
}
