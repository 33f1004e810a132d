/*
 * Sealed set of video chat connection states: idle, connecting, connected with per-track flags,
 * reconnecting, disconnected or failed.
 */
package com.ixrevan.sns.videoident.chat

import androidx.annotation.Keep

@Keep
sealed class SNSVideoChatState {

    /**
     * Negative test, so Idle, Reconnecting, Failed and SNSParticipantConnected all count as
     * connected.
     */
    val isConnected: Boolean
        get() = this !is SNSDisconnected && this !is Connecting

    object Idle : SNSVideoChatState()

    object Connecting : SNSVideoChatState()

    data class SNSParticipantConnected(
        val hasAudioTrack: Boolean = true,
        val hasVideoTrack: Boolean = true,
        val hasDataTrack: Boolean = true,
    ) : SNSVideoChatState() {

        companion object
    }

    object Reconnecting : SNSVideoChatState()

    data class SNSDisconnected(
        val error: Throwable? = null,
    ) : SNSVideoChatState()

    class Failed(val error: Throwable) : SNSVideoChatState()
}
