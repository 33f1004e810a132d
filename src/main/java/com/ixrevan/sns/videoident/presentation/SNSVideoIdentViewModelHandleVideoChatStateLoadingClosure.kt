/*
 * Maps any incoming view state to Loading, regardless of its content or type.
 */
package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelHandleVideoChatStateLoadingClosure : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState = SNSViewState.Loading
}
