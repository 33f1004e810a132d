/*
 * Reducer for a failed OTP confirmation: it rebuilds the code-entry state from the view model,
 * ignoring the incoming state, and shows the error.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.common.toSnsResult
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest

internal class ConfirmOtpFailure(
    val viewModel: SNSEkycViewModel,
    val exception: Exception,
    val userEntity: ApplicantIdentifierRequest
) : suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {

    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        val codeState = viewModel.codeState()
        val strings = viewModel.loadStrings()
        val message = exception.toSnsResult(strings)
        // A timer of 0 with the resend label lets the user ask for a new code at once; userEntity
        // carries the failed request into the new state.
        return codeState.copy(
            label = viewModel.getString("sns_confirmation_code_action_resend"),
            timer = 0L,
            message = message,
            userEntity = userEntity
        )
    }

}
