package com.welvevan.ataix.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.Analytics
import app.adapter.FormFieldAdapter
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.QuestionsOneBinding
import com.welvevan.ataix.viewmodel.KycViewModel

/**
 * The KYC questionnaire (second verification step): the questions and confirmations the exchange
 * asks, sent back with the user's answers.
 */
class AtaixKycQuestions1Activity : AppCompatActivity() {

    private lateinit var binding: QuestionsOneBinding
    private lateinit var viewModel: KycViewModel
    private lateinit var adapter: FormFieldAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_questions_1
        ) as QuestionsOneBinding
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this)[KycViewModel::class.java]

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = FormFieldAdapter(this)
        binding.recyclerView.adapter = adapter

        viewModel.loading.observe(this) { binding.progressBar.isVisible = it }
        viewModel.kycData.observe(this) { data ->
            adapter.submitList(data.questions + data.confirmations)
            binding.btnContinue.setOnClickListener {
                Analytics.ataixVerificationStage2Steps(1)
                viewModel.approveKycData(ArrayList(data.questions), arrayListOf(), data.confirmations)
            }
        }
        viewModel.successResult.observe(this) { finish() }
        viewModel.failureMessage.observe(this, EventObserver {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        viewModel.getKycData()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
