package com.ixrevan.sns.videoident.chat

import kotlinx.coroutines.flow.Flow

/**
 * A party of the video call (the name ParticipantCollector gives it) that publishes the call state
 * the controller follows.
 */
internal interface BaseDialogFragment {
    val stateFlow: Flow<SNSVideoChatState>
}
