/*
 * Returns a copy of the state with only showContent replaced.
 */
package com.ixrevan.sns.presentation.screen.preview.selfie

internal fun SNSPreviewSelfieViewModel.State.ShowContentUpdate(showContent: Boolean) = copy(showContent = showContent)
