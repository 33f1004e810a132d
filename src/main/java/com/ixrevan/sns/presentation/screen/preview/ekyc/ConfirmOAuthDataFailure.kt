/*
 * Reducer that drops the incoming state and shows a failure ResultState after OAuth data
 * confirmation throws.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.toSnsResult
import com.ixrevan.sns.core.data.listener.SNSIconHandler

internal class ConfirmOAuthDataFailure(val viewModel:SNSEkycViewModel, val exception:Exception) :
    suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {

    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        // Falls back to the literal "Error" when the title key has no string; the action label has
        // no fallback and can be null.
        val title = viewModel.getString("sns_confirmation_result_ekyc_failure_title") ?: "Error"
        val strings = viewModel.loadStrings()
        // The message comes from the exception via the loaded strings.
        return SNSEkycViewModel.ViewState.ResultState(
            title = title,
            message = exception.toSnsResult(strings),
            imageName = SNSIconHandler.SNSResultIcons.FAILURE.imageName,
            actionLabel = viewModel.getString("sns_confirmation_result_action_tryAgain"),
            error = true
        )
    }

}
