/*
 * Asks the code-checking use case to confirm a code sent to an e-mail address, and reports the
 * outcome on the step view model. The previous error is cleared and progress is shown before the
 * call, and progress is hidden on either outcome. On success the returned applicant is stored. On
 * failure the error becomes a localized result.
 */
package com.ixrevan.sns.core.presentation.screen.verification

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.common.toSnsResult
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.log

internal suspend fun CoroutineScope.checkCodeBody(
    viewModel: SNSViewModel<*>,
    stepViewModel: SNSVerificationStepViewModel,
    email: String,
    code: String,
) {
    try {
        stepViewModel.setError(null)
        stepViewModel.showProgress(true)
        val useCase = stepViewModel.checkCodeUseCase
        useCase.checkCode(email, code).onSuccess {
            stepViewModel.setApplicant(it)
            stepViewModel.showProgress(false)
        }.onFailure {
            val description = it.toSnsResult(stepViewModel.getLocalizedStrings())
            stepViewModel.setResult(description)
            stepViewModel.showProgress(false)
        }
    } catch (e: CancellationException) {
        // Cancellation is caught ahead of the general branch, so it is only logged and never
        // reaches throwError.
        LoggerHub.log(getTag(), "CancellationException happened")
    } catch (e: Exception) {
        viewModel.throwError(e)
    }
}
