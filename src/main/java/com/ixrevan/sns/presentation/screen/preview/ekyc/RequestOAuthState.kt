/*
 * Reducer that discards the current state and switches to OAuthRequested with the given label and
 * URL.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class RequestOAuthState(
    val label: String,
    val url: String,
) : suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {
    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        return SNSEkycViewModel.ViewState.OAuthRequested(label, url)
    }

}
