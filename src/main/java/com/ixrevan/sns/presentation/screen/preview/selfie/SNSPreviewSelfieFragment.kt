package com.ixrevan.sns.presentation.screen.preview.selfie

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.VideoView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.common.viewById
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.presentation.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The video selfie of a step that must be recorded on video: the record button has the camera
 * record the applicant saying the phrase shown; the video is shown and the primary button sends it.
 */
internal class SNSPreviewSelfieFragment : BaseFragment() {

    override val viewModel: SNSPreviewSelfieViewModel by viewModels {
        PreviewSelfieViewModelFactory(Document(DocumentType(requireArguments().getString(ARG_DOCUMENT).orEmpty())), this, serviceLocator, arguments)
    }

    override val layoutId: Int
        get() = R.layout.sns_fragment_preview_selfie

    private val content by viewById<View?>(R.id.sns_content)
    private val tvTitle by viewById<TextView?>(R.id.sns_title)
    private val tvPhrase by viewById<TextView?>(R.id.sns_text)
    private val player by viewById<VideoView?>(R.id.sns_player)
    private val btnRecord by viewById<Button?>(R.id.sns_secondary_button)
    private val btnSend by viewById<Button?>(R.id.sns_primary_button)

    private val recordVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let(::onVideoRecorded)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnRecord?.setOnClickListener { recordVideo.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE)) }
        btnSend?.setOnClickListener {
            val state = viewModel.currentState()
            state?.video?.let { viewModel.upload(it, state.phrase.orEmpty()) }
        }
        viewModel.viewState.observe(viewLifecycleOwner.lifecycleScope) { state ->
            content?.visibility = if (state.showContent) View.VISIBLE else View.INVISIBLE
            tvTitle?.text = state.title
            tvPhrase?.text = state.phrase
            btnRecord?.text = state.recordText
            btnSend?.text = state.sendText
            btnSend?.visibility = if (state.video == null) View.GONE else View.VISIBLE
            if (state.video != null && player?.tag != state.video) {
                player?.tag = state.video
                player?.setVideoURI(Uri.fromFile(state.video))
            }
        }
    }

    /** Copies the recorded video into the app's cache, where the upload reads it. */
    private fun onVideoRecorded(uri: Uri) {
        val resolver = requireContext().contentResolver
        val file = File(requireContext().cacheDir, "sns_video_selfie.mp4")
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
            viewModel.onVideoRecorded(file)
        }
    }

    companion object {
        const val ARG_DOCUMENT = "arg_document"

        /** The video selfie of the step [document]. */
        fun newInstance(document: Document) = SNSPreviewSelfieFragment().apply {
            arguments = Bundle().apply { putString(ARG_DOCUMENT, document.type.value) }
        }
    }
}
