/*
 * Callback object that forwards each invocation to the fragment view model's onDecodingPhotoFrame.
 */
package com.ixrevan.sns.videoident.presentation

internal class OnDecodingPhotoFrame(
    private val fragment: SNSVideoIdentFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.onDecodingPhotoFrame()
    }
}
