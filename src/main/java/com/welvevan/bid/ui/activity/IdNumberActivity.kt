/*
 * Collects an ID number through a data-bound form backed by IdNumberViewModel and starts
 * onboarding when Continue is tapped. The phone number received in the launching intent is never
 * used here. It is only forwarded to ConfirmBankSmsActivity once the view model reports success.
 * Processing and failure states drive the progress dialog and error messages inherited from
 * ProgressActivity.
 */
package com.welvevan.bid.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.welvevan.bid.LayoutIds
import com.welvevan.bid.databinding.IdNumberBinding
import com.welvevan.bid.viewmodel.ActionState
import com.welvevan.bid.viewmodel.IdNumberViewModel
import app.event.ObserverWrapper as EventObserver

class IdNumberActivity : ProgressActivity() {

    private lateinit var binding: IdNumberBinding

    private val viewModel: IdNumberViewModel by viewModels()

    private fun navigateToConfirmSms() {
        // Reads the extra set by newIntent; it may be null if the caller passed null.
        val phone = intent.getStringExtra(EXTRA_PHONE)
        startActivity(ConfirmBankSmsActivity.newIntent(this, phone))
        finish()
    }

    private fun subscribeToViewModel() {
        // Successful hides the dialog before navigating so it does not outlive this screen.
        viewModel.actionState.observe(this, EventObserver<ActionState> { actionState ->
            when (actionState) {
                ActionState.Processing ->
                    showProgressDialog()
                ActionState.Successful -> {
                    hideProgressDialog()
                    navigateToConfirmSms()
                }
                ActionState.Failure ->
                    hideProgressDialog()
            }
        })
        viewModel.failureMessage.observe(this, EventObserver<String> { message ->
            showErrorMessage(message)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_id_number)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The request's progress and result arrive through actionState and failureMessage.
        binding.btnContinue.setOnClickListener {
            viewModel.initOnboarding()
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
        private const val EXTRA_PHONE = "EXTRA_PHONE"

        /**
         * The phone is stored only so navigateToConfirmSms can pass it on.
         */
        fun newIntent(context: Context, phone: String?): Intent {
            return Intent(context, IdNumberActivity::class.java).apply {
                putExtra(EXTRA_PHONE, phone)
            }
        }
    }
}
