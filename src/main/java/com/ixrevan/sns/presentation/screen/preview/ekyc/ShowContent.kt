/*
 * Reducer that always switches to ContentState, whatever the current state is.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ShowContent: suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {
    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
       return SNSEkycViewModel.ViewState.ContentState
    }
}
