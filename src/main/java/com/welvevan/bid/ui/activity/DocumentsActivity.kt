/*
 * Lets the user capture the front and back of an ID card, previews each image and hands the files
 * to IdCardViewModel, which uploads them when Continue is tapped. Each capture runs in
 * ScanIdActivity, started for a result with a request code that tells onActivityResult which side
 * came back. The view model reports progress through actionState: Processing shows a progress
 * dialog, and Successful replaces this screen with LivenessIntroActivity.
 */
package com.welvevan.bid.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.welvevan.bid.LayoutIds
import com.welvevan.bid.databinding.DocumentsBinding
import com.welvevan.bid.viewmodel.ActionState
import com.welvevan.bid.viewmodel.IdCardViewModel
import app.event.ObserverWrapper as EventObserver
import java.io.File

class DocumentsActivity : ProgressActivity() {

    private lateinit var binding: DocumentsBinding

    /**
     * Scoped to this activity by viewModels(), so captured files held by the view model survive
     * configuration changes.
     */
    private val viewModel: IdCardViewModel by viewModels()

    private var introduced = false

    private var scanCode: Int = 0

    /**
     * Opens LivenessIntroActivity and finishes this screen, so Back from the next step does not
     * return here.
     */
    private fun navigateToLiveness() {
        startActivity(LivenessIntroActivity.newIntent(this))
        finish()
    }

    private fun scanIdCard(requestCode: Int) {
        // Only CODE_BACK (52) asks for the back side; CODE_FRONT (51) or any other code passes
        // false. The same code is the request code, so the result is routed back to the matching
        // branch.
        val scanBack = requestCode == CODE_BACK
        val intent = ScanIdActivity.newIntent(this, scanBack)
        startActivityForResult(intent, requestCode)
    }

    private fun subscribeToViewModel() {
        // Failure only hides the dialog; the error text arrives separately through failureMessage.
        viewModel.actionState.observe(this, EventObserver<ActionState> { actionState ->
            when (actionState) {
                ActionState.Processing ->
                    showProgressDialog()
                ActionState.Successful -> {
                    hideProgressDialog()
                    navigateToLiveness()
                }
                ActionState.Failure ->
                    hideProgressDialog()
            }
        })
        viewModel.failureMessage.observe(this, EventObserver<String> { message ->
            showErrorMessage(message)
        })
    }

    /**
     * Results other than RESULT_OK, such as a cancelled scan, are ignored, so the previous preview
     * and view model state are left as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // After an OK intro result, the scan starts with the stored scanCode.
            CODE_INTRO ->
                if (resultCode == Activity.RESULT_OK) {
                    introduced = true
                    scanIdCard(scanCode)
                }
            CODE_FRONT ->
                if (resultCode == Activity.RESULT_OK) {
                    // The captured image's path becomes a File. That file is decoded for the
                    // on-screen preview, and the same file is then passed to the view model.
                    val capturedUri: Uri? = data?.getParcelableExtra("EXTRA_CAPTURED_URI")
                    val frontFile = File(capturedUri?.path)
                    val frontBitmap = BitmapFactory.decodeFile(frontFile.absolutePath)
                    binding.imgFront.setImageBitmap(frontBitmap)
                    viewModel.onFrontScanned(frontFile)
                }
            CODE_BACK ->
                if (resultCode == Activity.RESULT_OK) {
                    val capturedUri: Uri? = data?.getParcelableExtra("EXTRA_CAPTURED_URI")
                    val backFile = File(capturedUri?.path)
                    val backBitmap = BitmapFactory.decodeFile(backFile.absolutePath)
                    binding.imgBack.setImageBitmap(backBitmap)
                    viewModel.onBackScanned(backFile)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lifecycle owner lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_documents)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The card and its floating button both start the same front-side scan.
        binding.cardFront.setOnClickListener {
            scanIdCard(CODE_FRONT)
        }
        binding.fabFront.setOnClickListener {
            scanIdCard(CODE_FRONT)
        }
        binding.cardBack.setOnClickListener {
            scanIdCard(CODE_BACK)
        }
        binding.fabBack.setOnClickListener {
            scanIdCard(CODE_BACK)
        }
        // The upload outcome comes back through actionState, not through this call.
        binding.btnContinue.setOnClickListener {
            viewModel.uploadIdCardFrames()
        }
        subscribeToViewModel()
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
        /**
         * Distinct codes let onActivityResult tell apart results from different launches.
         */
        private const val CODE_INTRO = 50
        private const val CODE_FRONT = 51
        private const val CODE_BACK = 52

        fun newIntent(context: Context): Intent {
            return Intent(context, DocumentsActivity::class.java)
        }
    }
}
