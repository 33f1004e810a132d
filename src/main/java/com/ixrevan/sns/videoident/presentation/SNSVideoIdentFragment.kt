package com.ixrevan.sns.videoident.presentation

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.sns.core.common.UriContentLoader
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.presentation.BaseFragment
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.videoident.R
import com.ixrevan.sns.videoident.chat.SNSVideoChatController
import kotlinx.coroutines.launch

/**
 * The video ident screen: the call with the operator, who checks the documents named in the
 * arguments ("ARGS_DOCUMENTS", their doc set types).
 */
internal class SNSVideoIdentFragment : BaseFragment() {

    private val videoChatController by lazy { SNSVideoChatController(requireContext().applicationContext, lifecycleScope) }

    override val viewModel: SNSVideoIdentViewModel by viewModels {
        SNSVideoIdentViewModelFactory(
            documents = arguments?.getStringArrayList(ARGS_DOCUMENTS).orEmpty().map { Document(DocumentType(it)) },
            stateRegistryOwner = this,
            serviceLocator = serviceLocator,
            args = arguments,
            videoChatAdapter = videoChatController,
            uriContentLoader = UriContentLoader(requireContext().contentResolver),
        )
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_video_ident

    /** The connection waiting for the call to be set up; null when none is pending. */
    var startServiceAndConnectToRoom: (() -> Unit)? = null

    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val tvText by viewById<TextView?>(R.id.sns_text)
    private val tvWarning by viewById<TextView?>(R.id.sns_warning)
    private val ivPreview by viewById<ImageView?>(R.id.sns_photo_preview)
    private val progressBar by viewById<ProgressBar?>(R.id.sns_progress_bar)

    private val permissionsRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
        if (results.values.all { it }) viewModel.onPermissionsGranted()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoChatController.onStateChanged = { viewModel.handleVideoChatState(it) }
        videoChatController.onVideoFrame = { viewModel.onPhotoMade(it) }
        videoChatController.onEmptyVideoFrame = { viewModel.onPhotoMade(null) }
        videoChatController.onLocalVideoStarted = { viewModel.onConnectedToRoom() }
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { handleState(it) }
        viewModel.onViewCreated()
        permissionsRequest.launch(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO))
    }

    override fun onDestroy() {
        videoChatController.disconnect()
        super.onDestroy()
    }

    override fun handleEvent(event: SNSViewModel.SNSViewModelEvent) {
        if (event is SNSVideoIdentViewModel.ConnectToRoomEvent) {
            startServiceAndConnectToRoom = PerformAfterServiceConnection(this, event.accessToken, event.roomName)
            startServiceAndConnectToRoom?.invoke()
        } else {
            super.handleEvent(event)
        }
    }

    fun doStartServiceAndConnectToRoom(accessToken: String, roomName: String) {
        videoChatController.connectToRoom(accessToken, roomName)
        viewLifecycleOwner.lifecycleScope.launch { collectChatMessages(videoChatController, this@SNSVideoIdentFragment) }
    }

    private fun handleState(state: SNSViewState) {
        progressBar?.visibility = if (state is SNSViewState.Loading) View.VISIBLE else View.GONE
        if (state is SNSViewState.StateWithVideo) {
            tvTitle?.text = state.title
            tvText?.text = state.text
            tvWarning?.text = state.warning?.let { listOfNotNull(it.title, it.text).joinToString("\n") }
            ivPreview?.setImageBitmap(state.previewImage)
        }
    }

    companion object {
        const val ARGS_DOCUMENTS = "ARGS_DOCUMENTS"
    }
}
