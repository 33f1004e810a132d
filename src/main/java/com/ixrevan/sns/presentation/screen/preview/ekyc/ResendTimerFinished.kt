/*
 * Reducer for the end of the resend countdown: it swaps the derived code state's label for the
 * resend action.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ResendTimerFinished(val viewModel:SNSEkycViewModel) :
    suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {

    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        return viewModel.codeStateFor(state).copy(
            label = viewModel.getString("sns_confirmation_code_action_resend")
        )
    }
}
