/*
 * Launches one coroutine in the controller's scope. It hands a frame bitmap to onVideoFrame, or
 * calls onEmptyVideoFrame when the bitmap is null.
 */
package com.ixrevan.sns.videoident.chat

import android.graphics.Bitmap
import kotlinx.coroutines.launch

internal class VideoFrameDispatcher(
    private val bitmap: Bitmap?,
    private val controller: SNSVideoChatController,
) {

    fun run() {
        if (bitmap != null) {
            controller.scope.launch {
                controller.onVideoFrame?.invoke(bitmap)
            }
        } else {
            controller.scope.launch {
                controller.onEmptyVideoFrame?.invoke()
            }
        }
    }
}
