/*
 * Builds the preview state shown after address data is sent, and ignores the incoming state. Its
 * texts come from the view model.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.model.Applicant

internal class SendAddressDataClickPreviewContinuation(
    private val viewModel: SNSGeoViewModel,
    private val addressExtras: Result<Applicant.ApplicantExtras>
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        // The step's doc set type is substituted into the key, e.g. "sns_step_PROOF_OF_RESIDENCE_title".
        val header = viewModel.getText(String.format("sns_step_%s_title", viewModel.stepType))
        val description = viewModel.getText("sns_geolocation_preview_subtitle")
        return GeoState.PreviewState(
            header = header,
            description = description,
            geoExtras = addressExtras.getOrNull(),
            actionText = viewModel.getText("sns_geolocation_action_continue"),
            null
        )
    }
}
