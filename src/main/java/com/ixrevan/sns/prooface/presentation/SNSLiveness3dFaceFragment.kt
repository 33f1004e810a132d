package com.ixrevan.sns.prooface.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.os.SystemClock
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixrevan.internal.R
import com.ixrevan.sns.core.common.FinishReason
import com.ixrevan.sns.core.common.observe
import com.ixrevan.sns.core.presentation.SNSAppListener
import com.ixrevan.sns.prooface.data.FaceLivenessResult
import kotlinx.coroutines.launch
import liveness.CameraPreviewView

/**
 * The liveness check of a step (the selfie by default): the front camera's frames go to the view
 * model, which checks them; the hint tells the applicant what to do, the result says whether a
 * live face was seen. A live face, or a selfie already sent, ends the step.
 */
class SNSLiveness3dFaceFragment : Fragment() {

    private val appListener: SNSAppListener
        get() = requireActivity() as SNSAppListener

    private val viewModel: SNSLiveness3dFaceViewModel by viewModels {
        Liveness3dViewModelFactory(this, appListener.serviceLocator, arguments)
    }

    private var camera: Camera? = null
    private var preview: CameraPreviewView? = null
    private var finishing = false

    private val requestCamera = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) openCamera()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.sns_fragment_liveness_3dface, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.requireViewById<TextView>(R.id.sns_title)
        val text = view.requireViewById<TextView>(R.id.sns_subtitle)
        val hint = view.requireViewById<TextView>(R.id.sns_hint)
        val face = view.requireViewById<ImageView>(R.id.sns_face_view)
        val debug = view.requireViewById<TextView>(R.id.sns_debug)
        val retry = view.requireViewById<Button>(R.id.sns_primary_button)
        retry.setOnClickListener { viewModel.retry() }
        debug.visibility = if (BooleanFlagSupplier()) View.VISIBLE else View.GONE
        viewModel.hintLiveData.observe(viewLifecycleOwner) { state ->
            hint.text = when (state) {
                is SNSLiveness3dFaceViewModel.Hint.Text -> state.text
                is SNSLiveness3dFaceViewModel.ProcessingHint.FacePosition -> state.text
                is SNSLiveness3dFaceViewModel.ProcessingHint.Processing -> state.text.also { face.setImageBitmap(state.face) }
            }
        }
        viewModel.liveData.observe(viewLifecycleOwner) { state ->
            title.text = (state as? SNSLiveness3dFaceViewModel.ResultState.Success)?.title
            text.text = when (state) {
                is SNSLiveness3dFaceViewModel.ResultState.Success -> state.text
                is SNSLiveness3dFaceViewModel.ResultState.Error -> state.text
                null -> null
            }
            val live = ((state as? SNSLiveness3dFaceViewModel.ResultState.Success)?.result as? FaceLivenessResult.LiveData)?.live
            retry.text = (state as? SNSLiveness3dFaceViewModel.ResultState.Success)?.retryText
                ?: (state as? SNSLiveness3dFaceViewModel.ResultState.Error)?.retryText
            retry.visibility = if (state == null || live == true) View.GONE else View.VISIBLE
            hint.visibility = if (state == null) View.VISIBLE else View.GONE
        }
        viewModel.finishLiveData.observe(viewLifecycleOwner) { result ->
            if (finishing) return@observe
            finishing = true
            // the step's document changed: the applicant and its documents are read again first
            viewLifecycleOwner.lifecycleScope.launch {
                val dataRepository = appListener.serviceLocator.dataRepository
                dataRepository.loadApplicant(dataRepository.getApplicant().id, true)
                dataRepository.loadDocumentStatus(true)
                appListener.onFinish(FinishReason.Default, result)
            }
        }
        appListener.serviceLocator.dataRepository.observeData()
            .observe(viewLifecycleOwner.lifecycleScope, SelfieSubmittedCheck(viewLifecycleOwner.lifecycleScope, viewModel))
        preview = CameraPreviewView(requireContext(), frontCamera(), null).also { cameraView ->
            cameraView.previewCallback = CameraPreviewView.PreviewCallback { frame, cam ->
                if (viewModel.isCapturing()) onFrame(frame, cam, debug)
            }
            view.requireViewById<FrameLayout>(R.id.sns_camera).addView(cameraView)
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else {
            requestCamera.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPause() {
        camera?.run {
            setPreviewCallback(null)
            release()
        }
        camera = null
        preview?.camera = null
        super.onPause()
    }

    override fun onDestroyView() {
        preview = null
        super.onDestroyView()
    }

    private fun openCamera() {
        if (camera != null) return
        camera = runCatching { Camera.open(frontCamera()) }.getOrNull()
        preview?.camera = camera
    }

    /** The front camera's id; the first camera when there is none. */
    private fun frontCamera(): Int = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
        Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
    } ?: 0

    /** The frame's image (its brightness, from the NV21 preview frame) at half size for the check. */
    private fun onFrame(frame: ByteArray, camera: Camera, debug: TextView) {
        val size = camera.parameters.previewSize
        val pixels = IntArray(size.width * size.height) { i -> (frame[i].toInt() and 0xFF) * 0x010101 or 0xFF000000.toInt() }
        val metadata = "camera=${frontCamera()} at=${SystemClock.elapsedRealtime()}"
        debug.text = metadata
        viewModel.onFrame(
            Bitmap.createBitmap(pixels, size.width, size.height, Bitmap.Config.ARGB_8888),
            Size(size.width / 2, size.height / 2),
            metadata
        )
    }

    companion object {
        /** The liveness check of the step [idDocSetType]. */
        fun newInstance(idDocSetType: String) = SNSLiveness3dFaceFragment().apply {
            arguments = Bundle().apply { putString("EXTRA_ID_DOC_SET_TYPE", idDocSetType) }
        }
    }
}
