/*
 * Ignores the incoming state and always resets the geo flow to Idle.
 */
package com.ixrevan.sns.geo.presentation

internal class HandlePermissionResultsContinuation : suspend (GeoState) -> GeoState {

    override suspend fun invoke(state: GeoState): GeoState {
        return GeoState.Idle
    }
}
