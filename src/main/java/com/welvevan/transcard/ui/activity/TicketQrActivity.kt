/*
 * Shows one ticket as a scannable QR image with its details, for a transaction id taken from the
 * launching intent. onCreate inflates the data-bound layout and hands it the TicketViewModel. It
 * registers the LiveData observers and only then calls loadTicket. After that, the view model
 * drives the screen: viewState toggles the progress view, ticket fills the fields through
 * showTicket, and failureMessage goes to showErrorMessage through the imported EventObserver
 * wrapper.
 */
package com.welvevan.transcard.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.welvevan.common.models.PaymentType
import com.welvevan.common.models.Ticket
import com.welvevan.transcard.R
import com.welvevan.transcard.databinding.TicketQrBinding
import com.welvevan.transcard.viewmodel.TicketViewModel
import com.welvevan.transcard.viewmodel.TicketViewState
import app.event.ObserverWrapper as EventObserver
import java.text.SimpleDateFormat
import java.util.Locale
import qrcode.QrCodeEncoder

class TicketQrActivity : TranscardBaseActivity() {

    private val viewModel: TicketViewModel by viewModels()
    private lateinit var binding: TicketQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_qr)
        // Giving the binding a lifecycle owner lets LiveData-bound expressions in the layout
        // refresh while this activity is active.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnClose.setOnClickListener { finish() }

        subscribeToViewModel()

        // The id is nullable and is passed to loadTicket unchanged when the extra is absent.
        val transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID)
        viewModel.loadTicket(transactionId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showTicket(ticket: Ticket) {
        // The QR bitmap is generated on the device from the ticket's qrCode string, not loaded as
        // an image.
        binding.imgQr.setImageBitmap(QrCodeEncoder.encodeAsBitmap(ticket.qrCode))
        binding.companyNameText.text = ticket.companyName
        binding.transNumText.text = ticket.paymentNumber
        binding.ticketNumText.text = ticket.ticketNumber
        binding.busNumText.text = ticket.transportNumber
        // The pattern gives a two-digit day, the full month name in Russian, the year and 24-hour
        // time.
        binding.dateText.text = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale("RU")).format(ticket.date)
        binding.amountText.text = getString(R.string.payment_amount_format, ticket.amount)
        // Only TYPI_PAY and PHONE_BALANCE get their own labels; every other payment type falls
        // back to the new_text string.
        val paymentType = when (ticket.paymentType) {
            PaymentType.TYPI_PAY -> getString(R.string.typi_pay)
            PaymentType.PHONE_BALANCE -> getString(R.string.phone_balance)
            else -> getString(R.string.new_text)
        }
        binding.txtPaymentType.text = paymentType
    }

    private fun subscribeToViewModel() {
        viewModel.viewState.observe(this, Observer {
            when (it) {
                // Only the Loading state shows the progress view; every other state hides it.
                TicketViewState.Loading -> binding.viewProgress.visibility = View.VISIBLE
                else -> binding.viewProgress.visibility = View.GONE
            }
        })

        viewModel.ticket.observe(this, Observer { ticket ->
            showTicket(ticket)
        })

        viewModel.failureMessage.observe(this, EventObserver { message ->
            showErrorMessage(message)
        })
    }

    companion object {
        private const val EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID"

        /**
         * A null transactionId is still stored, so the extra then reads back as null in onCreate.
         */
        fun newIntent(context: Context, transactionId: String?): Intent {
            return Intent(context, TicketQrActivity::class.java).apply {
                this.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            }
        }
    }
}
