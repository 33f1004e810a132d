package com.ixrevan.sns.videoident.chat

import android.content.Context
import android.graphics.Bitmap
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.videoident.VideoIdentLogger
import com.ixrevan.sns.videoident.presentation.SNSVideoChatAdapter
import com.ixrevan.sns.videoident.twilio.format
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalDataTrack
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.nio.ByteBuffer

/**
 * The video call of a video ident over a Twilio room: its state, the chat messages the operator
 * sends on the room's data track, and the callbacks the screen sets for frames, elapsed time and
 * the local video.
 */
internal class SNSVideoChatController(
    private val context: Context,
    val scope: CoroutineScope
) : SNSVideoChatAdapter {

    var onElapsedTime: ((Long) -> Unit)? = null
    var onLocalVideoStarted: (() -> Unit)? = null
    var onVideoFrame: ((Bitmap) -> Unit)? = null
    var onEmptyVideoFrame: (() -> Unit)? = null
    var onStateChanged: ((SNSVideoChatState) -> Unit)? = null

    /** When the operator joined; the elapsed call time counts from here. */
    var startTimeMillis: Long = 0L
        private set

    override var state: SNSVideoChatState = SNSVideoChatState.Idle
        private set

    /** The last frame of the call, the photo [makePhoto] hands on. */
    var lastFrame: Bitmap? = null

    private val messages = MutableSharedFlow<String>(extraBufferCapacity = 64)
    private var room: Room? = null
    private var dataTrack: LocalDataTrack? = null

    fun updateState(state: SNSVideoChatState) {
        if (state is SNSVideoChatState.SNSParticipantConnected && this.state !is SNSVideoChatState.SNSParticipantConnected) {
            startTimeMillis = System.currentTimeMillis()
        }
        this.state = state
        onStateChanged?.invoke(state)
    }

    fun chatMessages(): Flow<String> = messages

    override fun connectToRoom(accessToken: String, data: String) {
        updateState(SNSVideoChatState.Connecting)
        val track = LocalDataTrack.create(context)
        dataTrack = track
        val options = ConnectOptions.Builder(accessToken)
            .roomName(data)
            .dataTracks(listOfNotNull(track))
            .build()
        room = Video.connect(context, options, roomListener)
    }

    override fun disconnect() {
        room?.disconnect()
        room = null
        dataTrack?.release()
        dataTrack = null
    }

    override fun makePhoto() {
        VideoFrameDispatcher(lastFrame, this).run()
    }

    override fun sendMessage(message: SNSMessage.ClientMessage) {
        checkNotNull(dataTrack) { "Not connected to a room" }.send(Gson().toJson(message))
    }

    private fun listenToData(participant: RemoteParticipant) {
        participant.remoteDataTracks.forEach { it.remoteDataTrack?.setListener(dataListener) }
    }

    private val dataListener = object : RemoteDataTrack.Listener {
        override fun onMessage(remoteDataTrack: RemoteDataTrack, messageBuffer: ByteBuffer) {}

        override fun onMessage(remoteDataTrack: RemoteDataTrack, message: String) {
            messages.tryEmit(message)
        }
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            room.localParticipant?.setListener(ParticipantListener())
            room.remoteParticipants.forEach { listenToData(it) }
            updateState(SNSVideoChatState.Idle)
            LocalVideoStartedAction(this@SNSVideoChatController).run()
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            VideoIdentLogger.log("SNSVideoIdent", "onConnectFailure: ${twilioException.format()}")
            updateState(SNSVideoChatState.Failed(twilioException))
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            updateState(SNSVideoChatState.Reconnecting)
        }

        override fun onReconnected(room: Room) {
            updateState(SNSVideoChatState.Idle)
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            updateState(SNSVideoChatState.SNSDisconnected(twilioException))
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            listenToData(remoteParticipant)
            updateState(
                SNSVideoChatState.SNSParticipantConnected(
                    hasAudioTrack = remoteParticipant.remoteAudioTracks.isNotEmpty(),
                    hasVideoTrack = remoteParticipant.remoteVideoTracks.isNotEmpty(),
                    hasDataTrack = remoteParticipant.remoteDataTracks.isNotEmpty()
                )
            )
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            updateState(SNSVideoChatState.SNSDisconnected())
        }

        override fun onRecordingStarted(room: Room) {}

        override fun onRecordingStopped(room: Room) {}
    }
}
