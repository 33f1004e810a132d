package com.ixrevan.sns.videoident.presentation

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.common.UriContentLoader
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.videoident.VideoIdentLogger
import com.ixrevan.sns.videoident.chat.SNSVideoChatState
import com.ixrevan.sns.videoident.domain.UploadFailedUseCase
import com.ixrevan.sns.videoident.domain.UploadPhotoUseCase
import com.ixrevan.sns.videoident.domain.UploadingPhotoStateUseCase
import com.ixrevan.sns.videoident.domain.VideoCallStateUseCase
import com.ixrevan.sns.videoident.domain.VideoIdentApplyUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The video ident call: asks for the permissions, applies for a call and hands the room to the
 * screen, follows the operator's chat messages, and uploads the photos the operator takes of the
 * [documents].
 */
internal class SNSVideoIdentViewModel(
    private val documents: List<Document>,
    private val applicantRepository: ApplicantRepository,
    commonRepository: CommonRepository,
    dataRepository: DataRepository,
    private val settingsRepository: SettingsRepository,
    private val savedStateHandle: SavedStateHandle,
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val uploadFailedUseCase: UploadFailedUseCase,
    private val videoCallStateUseCase: VideoCallStateUseCase,
    private val uploadingPhotoStateUseCase: UploadingPhotoStateUseCase,
    private val videoChatAdapter: SNSVideoChatAdapter,
    val uriContentLoader: UriContentLoader,
) : SNSViewModel<SNSViewState>(commonRepository, dataRepository) {

    /** Tells the screen to connect to the call's room. */
    data class ConnectToRoomEvent(val accessToken: String, val roomName: String) : SNSViewModel.SNSViewModelEvent

    /** The operator's name, as the operator's chat message gave it. */
    var operatorName: String? = null
        private set

    /** The state shown before the call started; the call's states go back to it when it ends. */
    private var stateBeforeCall: SNSViewState = SNSViewState.Loading

    /** The document the operator asked a photo of. */
    private var requestedDocument: Document? = documents.firstOrNull()
    private var requestedSide: IdentitySide = IdentitySide.Front

    private var waitForStatusJob: Job? = null

    override fun getDefaultState(): SNSViewState = SNSViewState.Loading

    fun onViewCreated() {
        updateState { onViewCreatedPermissionsState() }
    }

    /**
     * With the permissions granted, applies for a call; the screen then connects to the room the
     * server gave.
     */
    fun onPermissionsGranted() {
        stateBeforeCall = currentState() ?: SNSViewState.Loading
        viewModelScope.launch {
            val result = VideoIdentApplyUseCase(settingsRepository, commonRepository, applicantRepository)()
            val response = result.getOrNull()
            val token = response?.token
            val roomName = response?.roomName
            if (token != null && roomName != null) {
                fireEvent(ConnectToRoomEvent(token, roomName))
            } else {
                updateState(update = SNSVideoIdentViewModelDoStartCallClosure(this@SNSVideoIdentViewModel, result.map { }))
            }
        }
    }

    /**
     * Tells the operator the client joined; the screen then waits for the operator, or shows the
     * start error when the message could not be sent.
     */
    fun onConnectedToRoom() {
        val confirmResult = runCatching { videoChatAdapter.sendMessage(SNSMessage.ClientMessage("connected")) }
        if (confirmResult.isSuccess) {
            updateState(update = SNSVideoIdentViewModelOnConnectedToRoomWaitingClosure(this))
        } else {
            updateState(update = SNSVideoIdentViewModelOnConnectedToRoomErrorClosure(this, confirmResult))
        }
    }

    fun handleVideoChatState(chatState: SNSVideoChatState) {
        VideoIdentLogger.log("SNSVideoIdent", "video chat state: $chatState")
        when (chatState) {
            is SNSVideoChatState.Connecting -> updateState(update = SNSVideoIdentViewModelHandleVideoChatStateLoadingClosure())
            is SNSVideoChatState.SNSParticipantConnected -> updateState { videoCallState() }
            is SNSVideoChatState.SNSDisconnected, is SNSVideoChatState.Failed -> {
                val state = currentState()
                if (state is SNSViewState.StateWithVideo) {
                    updateState(update = SNSVideoIdentViewModelHandleVideoChatStateClosure(state))
                }
            }
            else -> {}
        }
    }

    /**
     * The operator's messages: {"type": ..., "payload": {...}}. The operator gives its name, asks
     * for a photo of a document, or tells that the uploaded photo was checked.
     */
    fun onChatMessage(message: String) {
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        val payload = json.optJSONObject("payload")
        when (json.optString("type")) {
            "moderatorName" -> {
                operatorName = payload?.optString("name")
                val state = currentState()
                if (state is SNSViewState.StateWithVideo) {
                    updateState(update = SNSVideoIdentViewModelHandleModeratorNameClosure(state, this))
                }
            }
            "makePhoto" -> {
                val docSetType = payload?.optString("idDocSetType")
                requestedDocument = documents.firstOrNull { it.type.value == docSetType } ?: documents.firstOrNull()
                requestedSide = if (payload?.optString("side") == IdentitySide.Back.value) IdentitySide.Back else IdentitySide.Front
                videoChatAdapter.makePhoto()
            }
            "statusUpdated" -> {
                waitForStatusJob?.cancel()
                updateState { videoCallState() }
            }
        }
    }

    fun onDecodingPhotoFrame() {
        updateState { onPhotoMadeUploadingPhotoState() }
    }

    /**
     * A photo the call took: uploaded for the requested document; a missing photo goes back to
     * the call.
     */
    fun onPhotoMade(photo: Bitmap?) {
        val document = requestedDocument
        if (photo == null || document == null) {
            updateState { onPhotoMadeSuccessState(false) }
            return
        }
        updateState { onPhotoMadeSuccessState(true) }
        viewModelScope.launch {
            val result = uploadPhotoUseCase(document, requestedSide, photo)
            if (result.isSuccess) {
                updateState { onUploadFileResultState(result) }
            } else {
                updateState { onPhotoMadeUploadFailedState(result.exceptionOrNull() as? Exception) }
            }
        }
    }

    /**
     * After an upload the operator checks the photo; without an answer in time the call screen
     * comes back.
     */
    fun scheduleWaitForStatusUpdate() {
        waitForStatusJob?.cancel()
        waitForStatusJob = viewModelScope.launch {
            delay(STATUS_WAIT_TIMEOUT_MS)
            updateState { onWaitTimeoutVideoCallState() }
        }
    }

    suspend fun videoCallState(): SNSViewState.StateWithVideo = videoCallStateUseCase(stateBeforeCall, operatorName)

    suspend fun uploadingPhotoState(): SNSViewState.StateWithVideo = uploadingPhotoStateUseCase(stateBeforeCall, operatorName)

    suspend fun uploadFailedState(): SNSViewState.StateWithVideo = uploadFailedUseCase(stateBeforeCall, operatorName)

    suspend fun waitingForOperatorState(): SNSViewState.StateWithVideo =
        stepState(SNSViewState.StateWithVideo.Step.WAITING_FOR_OPERATOR, "sns_videoident_waiting_title", "sns_videoident_waiting_text", null)

    suspend fun startCallErrorState(): SNSViewState.StateWithVideo =
        stepState(SNSViewState.StateWithVideo.Step.START_CALL_ERROR, "sns_videoident_startError_title", null, "sns_videoident_action_tryAgain")

    suspend fun uploadPreview(): SNSViewState.StateWithVideo =
        stepState(SNSViewState.StateWithVideo.Step.UPLOAD_PREVIEW, "sns_videoident_preview_title", null, "sns_videoident_action_upload")

    private suspend fun stepState(
        step: SNSViewState.StateWithVideo.Step,
        titleKey: String,
        textKey: String?,
        buttonKey: String?
    ) = SNSViewState.StateWithVideo(
        step = step,
        title = getString(titleKey),
        text = getString(textKey),
        buttonText = getString(buttonKey),
        previousState = stateBeforeCall,
        remoteVideoState = SNSViewState.RemoteVideoState(operatorName)
    )

    private companion object {
        const val STATUS_WAIT_TIMEOUT_MS = 60_000L
    }
}
