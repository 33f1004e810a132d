package com.ixrevan.sns.videoident.presentation

// Runs once the service is connected: clears the pending action and connects to the room.
internal class PerformAfterServiceConnection(
    private val fragment: SNSVideoIdentFragment,
    private val accessToken: String,
    private val roomName: String
) : () -> Unit {

    override fun invoke() {
        // Cleared first, so the pending action is gone even if connecting below throws.
        fragment.startServiceAndConnectToRoom = null

        fragment.doStartServiceAndConnectToRoom(accessToken, roomName)
    }
}
