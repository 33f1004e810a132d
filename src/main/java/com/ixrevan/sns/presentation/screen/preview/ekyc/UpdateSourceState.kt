/*
 * Reducer that updates the form state after a source is chosen, setting the source key and form
 * items.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import com.ixrevan.sns.core.presentation.form.model.FormItem

internal class UpdateSourceState(val viewModel: SNSEkycViewModel, private val sourceKey: String, private val items: ArrayList<FormItem>) :
    suspend (SNSEkycViewModel.ViewState) -> SNSEkycViewModel.ViewState {
    override suspend fun invoke(state: SNSEkycViewModel.ViewState): SNSEkycViewModel.ViewState {
        // Both labels are reloaded from the view model on every call rather than kept from the old
        // state.
        return viewModel.formState(state).copy(
            sourceLabel = viewModel.sourceLabel(),
            continueLabel = viewModel.getString("sns_ekyc_action_continue"),
            sourceKey = sourceKey,
            items = items
        )
    }
}
