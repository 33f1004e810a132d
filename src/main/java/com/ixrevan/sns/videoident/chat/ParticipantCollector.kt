/*
 * Suspends while collecting the participant's stateFlow and passes every state to
 * controller.updateState, until the flow ends or the caller is cancelled.
 */
package com.ixrevan.sns.videoident.chat

internal class ParticipantCollector(
    private val participant: BaseDialogFragment,
    private val controller: SNSVideoChatController,
) {

    suspend fun collect() {
        participant.stateFlow.collect {
            controller.updateState(it)
        }
    }
}
