package com.welvevan.bid.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.event.ObserverWrapper as EventObserver
import com.welvevan.bid.R
import com.welvevan.bid.databinding.OpenCardBinding
import com.welvevan.bid.viewmodel.OnboardingStepViewModel
import com.welvevan.common.models.VerificationStatus

/**
 * Start of the bank-card onboarding: once the bank's conditions are accepted, opens the step that
 * the onboarding status asks for (ID number, bank SMS code, ID card photos or liveness).
 */
class OpenCardActivity : ProgressActivity() {

    private lateinit var binding: OpenCardBinding

    private val viewModel: OnboardingStepViewModel by viewModels()

    private fun navigateToStep(status: VerificationStatus) {
        val phone = intent.getStringExtra(EXTRA_PHONE)
        val next = when (status) {
            VerificationStatus.INIT -> IdNumberActivity.newIntent(this, phone)
            VerificationStatus.CONFIRM, VerificationStatus.RECOVERY_CONFIRM -> ConfirmBankSmsActivity.newIntent(this, phone)
            VerificationStatus.ID_CARD_FRAME -> DocumentsActivity.newIntent(this)
            VerificationStatus.LIVE_FRAME, VerificationStatus.LIVE_ERROR, VerificationStatus.RECOVERY_LIVE_FRAME -> LivenessIntroActivity.newIntent(this)
            else -> null
        }
        next?.let { startActivity(it) }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_card)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnContinue.setOnClickListener { viewModel.openCard() }
        viewModel.nextStep.observe(this, EventObserver<VerificationStatus> { status -> navigateToStep(status) })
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

        fun newIntent(context: Context, phone: String?): Intent {
            return Intent(context, OpenCardActivity::class.java).apply {
                putExtra(EXTRA_PHONE, phone)
            }
        }
    }
}
