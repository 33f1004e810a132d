/*
 * Starts a freshly created view on a new permissions state.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onViewCreatedPermissionsState(): SNSViewState {
    return SNSViewState.Permissions()
}
