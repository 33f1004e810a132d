/*
 * Builds the same preview as the address-data variant, with the same title, subtitle and continue
 * text, but geoExtras is always null, so it carries no address data.
 */
package com.ixrevan.sns.geo.presentation

internal class SendLocationPreviewContinuation(
    private val viewModel: SNSGeoViewModel
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        val header = viewModel.getText(String.format("sns_step_%s_title", viewModel.stepType))
        val description = viewModel.getText("sns_geolocation_preview_subtitle")
        return GeoState.PreviewState(
            header = header,
            description = description,
            geoExtras = null,
            actionText = viewModel.getText("sns_geolocation_action_continue"),
            null
        )
    }
}
