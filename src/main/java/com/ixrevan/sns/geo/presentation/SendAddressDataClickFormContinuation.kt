/*
 * Builds the form screen for entering an address by hand, and ignores the incoming state. It takes
 * the header, subtitle and button texts from the view model by key. The form items and config it
 * was constructed with pass through unchanged.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.FieldDefinition
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.presentation.form.model.FormItem

internal class SendAddressDataClickFormContinuation(
    private val viewModel: SNSGeoViewModel,
    private val formItems: List<FormItem>,
    private val locationItems: List<LocationItem>,
    private val config: AppConfig
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        // The step's doc set type is substituted into the key, e.g. "sns_step_PROOF_OF_RESIDENCE_title".
        val header = viewModel.getText(String.format("sns_step_%s_title", viewModel.stepType))
        val message = viewModel.getText("sns_geolocation_form_subtitle")
        // Picks the first location item whose field is a form field named country. If no item
        // matches, country stays null.
        val country = locationItems.find { (it.field as? FieldDefinition.FormField)?.name == FieldName.country }
        return GeoState.ReadyState(
            header = header,
            message = message,
            formItems = formItems,
            country = country?.value?.toString(),
            config = config,
            positiveButtonText = viewModel.getText("sns_geolocation_action_continue"),
            negativeButtonText = viewModel.getText("sns_geolocation_action_uploadDocument")
        )
    }
}
