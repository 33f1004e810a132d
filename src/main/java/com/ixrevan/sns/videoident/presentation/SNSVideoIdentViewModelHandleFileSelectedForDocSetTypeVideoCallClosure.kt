/*
 * Ignores the incoming view state and returns whatever video-call state the view model currently
 * builds.
 */
package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelHandleFileSelectedForDocSetTypeVideoCallClosure(
    private val model: SNSVideoIdentViewModel
) : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState = model.videoCallState()
}
