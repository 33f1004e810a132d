package com.welvevan.ataix.ui.activity

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityRiskAgreementBinding
import com.welvevan.ataix.viewmodel.KycViewModel

/**
 * The risk agreement (third verification step): the exchange's text, accepted with the box and
 * the continue button.
 */
class AtaixRiskAgreement : AppCompatActivity() {

    private lateinit var binding: ActivityRiskAgreementBinding
    private lateinit var viewModel: KycViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_risk_agreement
        ) as ActivityRiskAgreementBinding
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[KycViewModel::class.java]

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnContinue.setOnClickListener {
            binding.progressBar.isVisible = true
            viewModel.approveRiskAgreement()
        }

        viewModel.riskAgreementData.observe(this) {
            binding.agreementText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
        }
        viewModel.loading.observe(this) { binding.progressBar.isVisible = it }
        viewModel.successResult.observe(this) { finish() }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        viewModel.getRiskAgreement()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
