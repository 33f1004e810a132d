/*
 * Reducer for each countdown step: it stores the remaining timer in the derived code state with a
 * label formatted from it.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

internal class ResendTimerTick(val viewModel:SNSEkycViewModel, private val timer: Long) :
    suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {
    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        val codeState = viewModel.codeStateFor(state)
        return codeState.copy(label = viewModel.formatResendTimer(timer), timer = timer)
    }
}
