/*
 * Requests a verification code for an address and moves the step view model's step to match the
 * outcome. For the e-mail type, a malformed address stops the flow locally with a localized
 * message and a return to INIT. Otherwise the use case gets the type's string and the address. On
 * success the countdown starts from the applicant state. On failure a localized result is shown
 * and the step returns to INIT. Cancellation is only logged, and other exceptions go to the parent
 * view model.
 */
package com.ixrevan.sns.core.presentation.screen.verification

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.toSnsResult
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.screen.base.EmailValidator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.log

internal suspend fun CoroutineScope.requestCodeBody(
    viewModel: SNSViewModel<*>,
    stepViewModel: SNSVerificationStepViewModel,
    email: String,
) {
    try {
        stepViewModel.setError(null)
        stepViewModel.showProgress(true)
        // Only EMAIL is format-checked here, while PHONE and UNKNOWN go straight to the request.
        val identifierType = stepViewModel.identifierType

        // A malformed e-mail address is rejected before any request is sent
        if (identifierType == ValidationIdentifierType.EMAIL && !EmailValidator.isValid(
                email
            )
        ) {
            stepViewModel.setError(stepViewModel.getString("sns_confirmation_contact_email_isNotValid"))
            stepViewModel.setStep(SNSVerificationStepViewModel.Step.INIT)
            stepViewModel.showProgress(false)
            return
        }

        val useCase = stepViewModel.requestCodeUseCase
        useCase.requestCode(
            identifierType.type,
            email
        ).onSuccess {
            stepViewModel.startCountdownTimer(stepViewModel.applicantState(it))
            stepViewModel.showProgress(false)
        }.onFailure {
            val description = it.toSnsResult(stepViewModel.getLocalizedStrings())
            stepViewModel.setResult(description)
            stepViewModel.setStep(SNSVerificationStepViewModel.Step.INIT)
            stepViewModel.showProgress(false)
        }
    } catch (e: CancellationException) {
        LoggerHub.log(getTag(), "CancellationException happened")
    } catch (e: Exception) {
        viewModel.throwError(e)
    }
}
