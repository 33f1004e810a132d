package com.ixrevan.sns.core.data.model

/**
 * Messages of the SDK's socket: sent by the server, or by the client during a video call.
 */
sealed class SNSMessage {

    sealed class ServerMessage : SNSMessage() {

        /** The token the server hands out with a start or reload message. */
        data class Payload(val token: String? = null)

        data class StartEventsMessage(val payload: Payload? = null) : ServerMessage()

        data class StartWatchMessage(val payload: Payload? = null) : ServerMessage()

        data class ReloadWithTokenMessage(val payload: Payload? = null) : ServerMessage()

        object ReloadMessage : ServerMessage()

        object IgnoredMessage : ServerMessage()
    }

    data class ClientMessage(val type: String, val payload: Map<String, Any?>? = null) : SNSMessage()
}
