/*
 * Builds the error screen for a location that was judged invalid, and ignores the incoming state.
 * The screen has a step-specific title, a location-off icon, and two actions: retry, or upload a
 * document instead.
 */
package com.ixrevan.sns.geo.presentation

import com.ixrevan.sns.core.data.listener.SNSIconHandler

internal class SendLocationInvalidContinuation(
    private val viewModel: SNSGeoViewModel
) : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        val header = viewModel.getText(String.format("sns_step_%s_title", viewModel.stepType))
        val message = viewModel.getText("sns_geolocation_detection_invalidLocation")
        return GeoState.ErrorState(
            header = header,
            message = message,
            messageIcon = SNSIconHandler.SNSCommonIcons.LOCATION_OFF.imageName,
            positiveButtonText = viewModel.getText("sns_geolocation_action_tryAgain"),
            negativeButtonText = viewModel.getText("sns_geolocation_action_uploadDocument")
        )
    }
}
