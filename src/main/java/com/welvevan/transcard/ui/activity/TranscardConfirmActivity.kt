package com.welvevan.transcard.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.event.ObserverWrapper as EventObserver
import com.welvevan.transcard.R
import com.welvevan.transcard.databinding.ActivityTranscardConfirmBinding
import com.welvevan.transcard.viewmodel.ActionState
import com.welvevan.transcard.viewmodel.BusPaymentViewModel
import payment.BusPayment
import payment.PaymentType

/**
 * Confirmation of a bus payment: shows the phone, transport code, fare, payment method and zones,
 * pays on the button and opens the ticket QR of the transaction. The fare is held for the view
 * model's timer; when it expires the user is sent back to scan again.
 */
class TranscardConfirmActivity : TranscardBaseActivity() {
    private val viewModel: BusPaymentViewModel by viewModels()
    private lateinit var binding: ActivityTranscardConfirmBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transcard_confirm)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val busPayment = intent.getParcelableExtra<BusPayment>(EXTRA_PAYMENT)!!
        showBusPayment(busPayment)
        binding.btnPay.setOnClickListener { viewModel.pay(busPayment) }

        subscribeToViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showBusPayment(busPayment: BusPayment) {
        binding.phoneNumberText.text = busPayment.phone
        binding.transportCodeText.text = busPayment.transportCode
        binding.paymentAmountText.text = getString(R.string.payment_amount_format, busPayment.amountInfo.amount.toString())
        binding.paymentTypeText.text = when (busPayment.paymentType) {
            PaymentType.Card -> getString(R.string.typi_pay)
            else -> getString(R.string.phone_balance)
        }
        val zone1 = busPayment.zone1
        val zone2 = busPayment.zone2
        binding.viewZones.visibility = if (zone1 != null && zone2 != null) View.VISIBLE else View.GONE
        if (zone1 != null && zone2 != null) {
            binding.txtDepartureZone.text = getString(R.string.departure_zone_number_format, zone1)
            binding.txtArrivalZone.text = getString(R.string.arrival_zone_number_format, zone2)
        }
    }

    private fun showTimerExpiredDialog() {
        AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
            .setMessage(R.string.timer_expired_message)
            .setCancelable(false)
            .setPositiveButton(R.string.scan_again) { _, _ -> finish() }
            .show()
    }

    private fun subscribeToViewModel() {
        viewModel.actionState.observe(this, EventObserver {
            when (it) {
                ActionState.Processing -> showProgressDialog()
                ActionState.Successful -> hideProgressDialog()
                ActionState.Failure -> hideProgressDialog()
                else -> {}
            }
        })

        // A paid payment carries its transaction id: the ticket is shown and the flow closes.
        viewModel.busPayment.observe(this, EventObserver { busPayment ->
            startActivity(TicketQrActivity.newIntent(this, busPayment.transactionId))
            setResult(Activity.RESULT_OK)
            finish()
        })

        viewModel.failureMessage.observe(this, EventObserver { message ->
            showErrorMessage(message)
        })

        viewModel.timerExpired.observe(this, EventObserver {
            showTimerExpiredDialog()
        })
    }

    companion object {
        private const val EXTRA_PAYMENT = "EXTRA_PAYMENT"

        fun newIntent(context: Context, busPayment: BusPayment): Intent {
            return Intent(context, TranscardConfirmActivity::class.java).apply {
                this.putExtra(EXTRA_PAYMENT, busPayment)
            }
        }
    }
}
