/*
 * Replaces any incoming view state with the Loading state, ignoring what it receives.
 */
package com.ixrevan.sns.videoident.presentation

internal class SNSVideoIdentViewModelHandleFileSelectedForDocSetTypeLoadingClosure : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState = SNSViewState.Loading
}
