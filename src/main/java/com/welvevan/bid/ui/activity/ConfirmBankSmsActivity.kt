/*
 * Collects an SMS code, hands it to OtpViewModel for checking, and on success opens the liveness
 * intro and closes itself. Resending stays locked while CountDownService counts down 90 seconds;
 * its tick and finish broadcasts update the resend label, and a finish flag on the bid provider
 * covers an end missed while paused. Both receivers are registered in onResume and removed in
 * onPause, and stopping the service in onDestroy ends any countdown still running.
 */
package com.welvevan.bid.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.welvevan.bid.ColorResources
import com.welvevan.bid.LayoutIds
import com.welvevan.bid.StringResources
import com.welvevan.bid.databinding.ConfirmBankSmsBinding
import com.welvevan.bid.service.CountDownService
import com.welvevan.bid.viewmodel.ActionState
import com.welvevan.bid.viewmodel.OtpViewModel
import app.event.ObserverWrapper as EventObserver
import onboarding.OnboardingSdk

class ConfirmBankSmsActivity : ProgressActivity() {

    private lateinit var binding: ConfirmBankSmsBinding

    private val viewModel: OtpViewModel by viewModels()

    companion object {
        private const val EXTRA_PHONE = "EXTRA_PHONE"

        // Ninety seconds in milliseconds, first shown as 01:30.
        private const val RESEND_DURATION = 90000L

        fun newIntent(context: Context, phone: String?): Intent {
            val intent = Intent(context, ConfirmBankSmsActivity::class.java)
            intent.putExtra(EXTRA_PHONE, phone)
            return intent
        }
    }

    private val smsReceiver = object: BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent) {
            // Broadcasts without a code string are ignored.
            val code = intent.getStringExtra("EXTRA_CODE") ?: return
            smsReceived(code)
        }
    }

    private val countDownReceiver = object: BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    // A missing millis extra falls back to 0, shown as 00:00.
                    CountDownService.ACTION_TICK -> showRemainingTime(it.getLongExtra(CountDownService.EXTRA_MILLIS, 0))
                    CountDownService.ACTION_FINISH -> onTimerFinished()
                }
            }
        }
    }

    private fun navigateToNext() {
        startActivity(LivenessIntroActivity.newIntent(this))
        finish()
    }

    private fun onTimerFinished() {
        // Restores the clickable, accent-coloured resend label that startTimer greyed out.
        binding.txtResend.isClickable = true
        binding.txtResend.setTextColor(ContextCompat.getColor(this, ColorResources.colorAccent))
        binding.txtResend.setText(StringResources.resend_sms)
    }

    private fun registerCountDownRetriever() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(CountDownService.ACTION_TICK)
        intentFilter.addAction(CountDownService.ACTION_FINISH)

        // Not exported, so only broadcasts sent from inside the app reach this receiver.
        ContextCompat.registerReceiver(this, countDownReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // Ticks and the finish broadcast sent while paused are lost, so the flag set by the
        // service is checked on every resume to unlock resend.
        if(OnboardingSdk.instance.bidProvider().isTimerFinished()) {
            onTimerFinished()
        }
    }

    private fun registerSmsRetriever() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.welvevan.domain.receivers.ACTION_SMS")
        ContextCompat.registerReceiver(this, smsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED) // Register retriever and supply intent filter
    }

    /**
     * Hours are dropped by the modulo: 90000 ms gives 90 s, then 1 min and 30 s, shown as 01:30.
     */
    private fun showRemainingTime(millis: Long) {
        val totalSeconds = millis / 1000
        val min = (totalSeconds % 3600) / 60
        val sec = totalSeconds % 60

        val formattedTime = String.format("%02d:%02d", min, sec)
        binding.txtResend.text = String.format(getString(StringResources.resend_sms_format), formattedTime)
    }

    private fun smsReceived(code: String) {
        binding.pinView.setText(code)
        binding.pinView.setSelection(code.length)
    }

    /**
     * Starts Play services SMS retrieval; both result listeners are empty, so the outcome is not
     * acted on here.
     */
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {  }
        task.addOnFailureListener { }
    }

    private fun startTimer() {
        binding.txtResend.isClickable = false
        binding.txtResend.setTextColor(ContextCompat.getColor(this, ColorResources.colorB2B2B2))
        // Shows the full time at once instead of waiting for the first broadcast tick.
        showRemainingTime(RESEND_DURATION)

        // Cleared before the service starts, so a resume during this countdown does not unlock
        // resend from the previous run's flag.
        OnboardingSdk.instance.bidProvider().setTimerFinished(false)
        val intent = CountDownService.newIntent(this, RESEND_DURATION)
        startService(intent)
    }

    private fun subscribeToViewModel() {

        // Only a successful verification leaves the screen; failure just closes the progress
        // dialog, and its text arrives through failureMessage.
        viewModel.confirmActionState.observe(this, EventObserver {
            when(it) {
                ActionState.Processing -> showProgressDialog()
                ActionState.Failure -> hideProgressDialog()
                ActionState.Successful -> {
                    hideProgressDialog()
                    navigateToNext()
                }
            }
        })

        // While a resend is in flight the label is swapped for a spinner; only success restarts
        // the countdown and locks the label again.
        viewModel.resendActionState.observe(this, EventObserver {
            when(it) {
                ActionState.Processing -> {
                    binding.txtResend.visibility = View.GONE
                    binding.progressResend.visibility = View.VISIBLE
                }
                ActionState.Failure -> {
                    binding.txtResend.visibility = View.VISIBLE
                    binding.progressResend.visibility = View.GONE
                }
                ActionState.Successful -> {
                    binding.txtResend.visibility = View.VISIBLE
                    binding.progressResend.visibility = View.GONE
                    startTimer()
                }
            }
        })

        viewModel.failureMessage.observe(this, EventObserver {
            showErrorMessage(it)
        })
    }

    private fun unregisterCountDownRetriever() {
        unregisterReceiver(countDownReceiver)
    }

    private fun unregisterSmsRetriever() {
        unregisterReceiver(smsReceiver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_confirm_bank_sms)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val phone = intent.getStringExtra(EXTRA_PHONE)
        binding.txtTitle.text = String.format(getString(StringResources.confirm_bank_sms_title), phone)

        binding.btnContinue.setOnClickListener {
            viewModel.verifyCode()
        }

        binding.txtResend.setOnClickListener {
            viewModel.resend()
        }

        subscribeToViewModel()
        startSmsRetriever()
        startTimer()
    }

    override fun onDestroy() {
        // Stopping the service runs its onDestroy, which cancels the timer, so no countdown
        // outlives this screen.
        stopService(Intent(this, CountDownService::class.java))
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Each unregister pairs with the registration made in onResume; unregistering a receiver
        // that is not registered throws.
        unregisterSmsRetriever()
        unregisterCountDownRetriever()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        registerSmsRetriever()
        registerCountDownRetriever()
    }
}
