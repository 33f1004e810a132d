/*
 * Suspends the caller while the controller's chat message flow is collected, forwarding every
 * message to the fragment's view model until the flow completes.
 */
package com.ixrevan.sns.videoident.presentation

import com.ixrevan.sns.videoident.chat.SNSVideoChatController

internal suspend fun collectChatMessages(
    videoChatController: SNSVideoChatController,
    fragment: SNSVideoIdentFragment
) = videoChatController.chatMessages().collect(
    collector = ChatMessageCollector(
        fragment = fragment
    )
)
