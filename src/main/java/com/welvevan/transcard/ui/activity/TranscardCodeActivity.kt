/*
 * Lets the user scan a transport code, pick shuttle zones when needed and choose a payment method.
 * Tapping the QR image launches TranscardQrActivity with the phone from the intent. A successful
 * scan returns a BusPayment, which is stored in ShuttleFlowViewModel and then drawn by
 * showBusPayment. The pay buttons send the selected zones and a payment method to viewModel.next.
 * The view model answers through busPaymentEvent, which opens TranscardConfirmActivity, and a
 * RESULT_OK from that screen closes this one. A timerExpired event offers a fresh scan instead.
 */
package com.welvevan.transcard.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.welvevan.transcard.R
import com.welvevan.transcard.databinding.TranscardCodeBinding
import com.welvevan.transcard.viewmodel.ActionState
import com.welvevan.transcard.viewmodel.ShuttleFlowViewModel
import app.event.ObserverWrapper as EventObserver
import app.network.ApiClient
import payment.BusPayment
import payment.PaymentType as PaymentMethod

class TranscardCodeActivity : TranscardBaseActivity() {
    private val viewModel: ShuttleFlowViewModel by viewModels()
    private lateinit var binding: TranscardCodeBinding
    /**
     * The phone number is used only to start the scanner in scanCode.
     */
    private var phone: String? = null

    private val scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The scanned payment is read from the "EXTRA_RESULT" extra and stored in the view
            // model before the screen shows it, so later next calls work on the same object.
            val busPayment = result.data?.getParcelableExtra<BusPayment>("EXTRA_RESULT")
            viewModel.setBusPayment(busPayment)
            showBusPayment(busPayment!!)
        }
    }

    private val confirmLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result leaves this screen open, so the user can pay again or pick another
            // method.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_transcard_code)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phone = intent.getStringExtra(EXTRA_PHONE)

        binding.imgQrCode.setOnClickListener { scanCode() }
        // zone numbers start at 1
        binding.btnPayTypipay.setOnClickListener {
            // Spinner positions are zero-based, so the third entry (position 2) becomes zone 3,
            // matching the labels built in showBusPayment.
            val departureZone = binding.spinnerDeparture.selectedItemPosition + 1
            val arrivalZone = binding.spinnerArrival.selectedItemPosition + 1
            // The typi pay button maps to the Card method and the balance button maps to Sms.
            viewModel.next(departureZone, arrivalZone, PaymentMethod.Card)
        }
        binding.btnPayBalance.setOnClickListener {
            val departureZone = binding.spinnerDeparture.selectedItemPosition + 1
            val arrivalZone = binding.spinnerArrival.selectedItemPosition + 1
            viewModel.next(departureZone, arrivalZone, PaymentMethod.Sms)
        }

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

    private fun navigateToConfirm(busPayment: BusPayment) {
        val intent = TranscardConfirmActivity.newIntent(this, busPayment)
        confirmLauncher.launch(intent)
    }

    private fun scanCode() {
        val intent = TranscardQrActivity.newIntent(this, phone)
        scanLauncher.launch(intent)
    }

    private fun showBusPayment(busPayment: BusPayment) {
        binding.inputCode.setText(busPayment?.transportCode)
        // The isShuttle flag alone decides whether the zone label and both spinners are shown.
        val isShuttle = busPayment?.amountInfo!!.isShuttle
        binding.txtZones.visibility = if (isShuttle) View.VISIBLE else View.GONE
        binding.spinnerDeparture.visibility = if (isShuttle) View.VISIBLE else View.GONE
        binding.spinnerArrival.visibility = if (isShuttle) View.VISIBLE else View.GONE
        if (isShuttle) {
            val zoneCount = busPayment.amountInfo.zoneCount
            // Zone labels run 1..zoneCount, so zoneCount 3 gives three entries where position i
            // means zone i+1. A zoneCount below 1 gives an empty range and an empty spinner.
            val departureArray = (1..zoneCount).map {
                getString(R.string.departure_zone_number_format, it)
            }.toMutableList()
            val departureAdapter = ArrayAdapter(
                this,
                R.layout.item_select_zone, departureArray
            )
            binding.spinnerDeparture.setAdapter(departureAdapter)
            val arrivalArray = (1..zoneCount).map {
                getString(R.string.arrival_zone_number_format, it)
            }.toMutableList()
            val arrivalAdapter = ArrayAdapter(
                this,
                R.layout.item_select_zone, arrivalArray
            )
            binding.spinnerArrival.setAdapter(arrivalAdapter)
        }
        // The Card button works only when ApiClient holds a non-null mcDuckToken, while the
        // balance button is enabled after every scan.
        val isLoggedIn = ApiClient.instance.mcDuckToken() != null
        binding.btnPayTypipay.setEnabled(isLoggedIn)
        binding.btnPayBalance.setEnabled(true)
    }

    private fun showTimerExpiredDialog() {
        // The result is set before the dialog appears, so the caller gets RESULT_OK whether the
        // user rescans or cancels.
        setResult(Activity.RESULT_OK)
        AlertDialog.Builder(this, R.style.AppThemeAlertDialog)
            .setMessage(R.string.timer_expired_message)
            .setCancelable(false)
            .setPositiveButton(R.string.scan_again) { di, i ->
                binding.inputCode.setText("")
                // This restores the pre-scan state: the zone controls are hidden and both pay
                // buttons stay disabled until the next scan result re-enables them.
                binding.txtZones.visibility = View.GONE
                binding.spinnerDeparture.visibility = View.GONE
                binding.spinnerArrival.visibility = View.GONE
                binding.btnPayTypipay.isEnabled = false
                binding.btnPayBalance.isEnabled = false
                scanCode()
            }
            .setNegativeButton(R.string.cancel) { di, i -> finish() }
            .show()
    }

    private fun subscribeToViewModel() {
        viewModel.actionState.observe(this, EventObserver {
            when (it) {
                // The progress dialog is shown on Processing and hidden on Successful or Failure;
                // any other state is ignored.
                ActionState.Processing -> showProgressDialog()
                ActionState.Successful -> hideProgressDialog()
                ActionState.Failure -> hideProgressDialog()
                else -> {}
            }
        })

        // Each busPaymentEvent opens the confirm screen through confirmLauncher, so its result
        // comes back to this activity.
        viewModel.busPaymentEvent.observe(this, EventObserver { busPayment ->
            navigateToConfirm(busPayment)
        })

        viewModel.failureMessage.observe(this, EventObserver { message ->
            showErrorMessage(message)
        })

        viewModel.timerExpired.observe(this, EventObserver {
            showTimerExpiredDialog()
        })
    }

    companion object {
        private const val EXTRA_PHONE = "EXTRA_PHONE"

        /**
         * A null phone is stored as-is and later forwarded to the scanner unchanged.
         */
        fun newIntent(context: Context, phone: String?): Intent {
            return Intent(context, TranscardCodeActivity::class.java).apply {
                this.putExtra(EXTRA_PHONE, phone)
            }
        }
    }
}
