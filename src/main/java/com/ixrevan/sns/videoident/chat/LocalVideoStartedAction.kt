/*
 * Forwards a local-video-started event to the controller's optional onLocalVideoStarted callback.
 */
package com.ixrevan.sns.videoident.chat

internal class LocalVideoStartedAction(private val controller: SNSVideoChatController) {

    fun run() {
        controller.onLocalVideoStarted?.invoke()
    }
}
