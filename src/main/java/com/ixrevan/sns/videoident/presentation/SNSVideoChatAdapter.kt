/*
 * Contract for driving a video chat session: room connection, disconnection, photo capture, client
 * messages and current state.
 */
package com.ixrevan.sns.videoident.presentation

import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.videoident.chat.SNSVideoChatState

interface SNSVideoChatAdapter {

    fun connectToRoom(accessToken: String, data: String)

    fun disconnect()

    fun makePhoto()

    val state: SNSVideoChatState

    fun sendMessage(message: SNSMessage.ClientMessage)
}
