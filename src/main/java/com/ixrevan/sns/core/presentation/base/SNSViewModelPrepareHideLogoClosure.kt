/*
 * Returns a copy of the internal state with hideLogo set to the constructor's value; other fields
 * stay unchanged.
 */
package com.ixrevan.sns.core.presentation.base

internal class SNSViewModelPrepareHideLogoClosure(
    private val hideLogo: Boolean
) : (SNSViewModel.SNSViewModelInternalState) -> SNSViewModel.SNSViewModelInternalState {
    override fun invoke(state: SNSViewModel.SNSViewModelInternalState): SNSViewModel.SNSViewModelInternalState =
        state.copy(
            hideLogo = hideLogo
        )
}
