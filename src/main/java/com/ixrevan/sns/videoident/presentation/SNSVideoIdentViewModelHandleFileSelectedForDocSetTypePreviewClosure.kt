/*
 * Replaces the view state with the model's upload preview state, setting the captured bitmap as
 * its preview image before returning it.
 */
package com.ixrevan.sns.videoident.presentation

import android.graphics.Bitmap

internal class SNSVideoIdentViewModelHandleFileSelectedForDocSetTypePreviewClosure(
    private val model: SNSVideoIdentViewModel,
    private val photo: Bitmap
) : suspend (SNSViewState) -> SNSViewState {

    override suspend fun invoke(viewState: SNSViewState): SNSViewState {
        return model.uploadPreview().apply {
            previewImage = photo
        }
    }
}
