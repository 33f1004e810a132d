package com.welvevan.bid.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.event.ObserverWrapper as EventObserver
import com.welvevan.bid.LayoutIds
import com.welvevan.bid.StringResources
import com.welvevan.bid.databinding.ActivityScanIdBinding
import com.welvevan.bid.viewmodel.CaptureViewModel
import java.io.File

/**
 * Takes a photo of one side of the ID card with the camera (CameraX); the view model saves it to a
 * file, whose Uri is the result (EXTRA_CAPTURED_URI).
 */
class ScanIdActivity : ProgressActivity() {

    private lateinit var binding: ActivityScanIdBinding

    private val viewModel: CaptureViewModel by viewModels()

    private lateinit var cameraController: LifecycleCameraController

    private fun capture() {
        cameraController.takePicture(ContextCompat.getMainExecutor(this), object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(image: ImageProxy) {
                viewModel.onCaptureSuccess(image)
            }

            override fun onError(exception: ImageCaptureException) {
                showErrorMessage(exception.message ?: exception.toString())
            }
        })
    }

    private fun onCaptured(file: File) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CAPTURED_URI, Uri.fromFile(file)))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_scan_id)
        binding.setLifecycleOwner(this)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val scanBack = intent.getBooleanExtra(EXTRA_SCAN_BACK, false)
        binding.txtDescription.setText(if (scanBack) StringResources.take_photo_back_id else StringResources.take_photo_front_id)

        cameraController = LifecycleCameraController(this)
        cameraController.bindToLifecycle(this)
        binding.viewFinder.controller = cameraController

        binding.btnCapture.setOnClickListener { capture() }
        viewModel.capturedFile.observe(this, EventObserver<File> { file -> onCaptured(file) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_SCAN_BACK = "EXTRA_SCAN_BACK"
        private const val EXTRA_CAPTURED_URI = "EXTRA_CAPTURED_URI"

        fun newIntent(context: Context, scanBack: Boolean): Intent {
            return Intent(context, ScanIdActivity::class.java).apply {
                putExtra(EXTRA_SCAN_BACK, scanBack)
            }
        }
    }
}
