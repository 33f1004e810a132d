/*
 * Ignores the incoming state and always ends the flow with Done.
 */
package com.ixrevan.sns.geo.presentation

internal class SendAddressDataClickContinuation : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        return GeoState.Done
    }
}
