package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.event.ObserverWrapper as EventObserver
import app.model.VerificationStatus
import com.ixrevan.sns.SNSLauncher
import com.welvevan.ApiEndpoints
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.databinding.ActivityVerificationBinding
import com.welvevan.ataix.viewmodel.KycViewModel

/**
 * Identity verification (first verification step): continue asks the exchange for the applicant's
 * access token, with which the verification SDK is opened; the screen closes once the account
 * reads as past this step.
 */
class AtaixVerificationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVerificationBinding
    private lateinit var viewModel: KycViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            LayoutIds.activity_verification
        ) as ActivityVerificationBinding
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[KycViewModel::class.java]

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnContinue.setOnClickListener {
            Analytics.verificationWindow(Analytics.VERIFICATION_SUMSUB)
            viewModel.getSumsubToken()
        }

        viewModel.sumsubToken.observe(this) {
            SNSLauncher.launch(this, ApiEndpoints.IMAGE_URL() + "/", it)
        }
        viewModel.status.observe(this) {
            if (it != VerificationStatus.NOT_VERIFIED && it != VerificationStatus.CREATED) {
                viewModel.userVerified = true
                finish()
            }
        }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.doWhileUserNotVerified()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
