/*
 * Moves to the uploading-photo state once a photo is made, with no branching.
 */
package com.ixrevan.sns.videoident.presentation

internal suspend fun SNSVideoIdentViewModel.onPhotoMadeUploadingPhotoState(): SNSViewState = uploadingPhotoState()
