/*
 * Screen where the user picks departure and arrival zones for a bus payment before confirming it.
 * onCreate reads the BusPayment extra, builds the view model through its factory, binds the
 * layout, fills the zone spinners and then starts observing the view model. The continue button
 * passes 1-based zones to the view model, whose busPaymentEvent opens the confirm screen through
 * confirmLauncher; a RESULT_OK from that screen closes this one too. Action states drive the
 * progress dialog from the base class, and failure messages become toasts.
 */
package com.welvevan.transcard.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.welvevan.transcard.LayoutResources
import com.welvevan.transcard.StringRes
import com.welvevan.transcard.databinding.ShuttleActivityBinding
import com.welvevan.transcard.viewmodel.ActionState
import com.welvevan.transcard.viewmodel.ShuttleViewModel
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.event.ObserverWrapper
import payment.BusPayment

class TranscardShuttleActivity : TranscardBaseActivity() {

    private var viewModel: ShuttleViewModel? = null

    private var binding: ShuttleActivityBinding? = null

    /**
     * Registered in a field initializer, so registration happens at construction, before the
     * activity starts, as the result API requires; any result other than RESULT_OK leaves this
     * screen open.
     */
    private val confirmLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            finish()
        }
    }

    companion object {

        private const val EXTRA_PAYMENT = "EXTRA_PAYMENT"

        /**
         * Builds the launch intent; onCreate reads the payment back with getParcelableExtra under
         * the same key.
         */
        fun newIntent(context: Context, busPayment: BusPayment): Intent {
            val intent = Intent(context, TranscardShuttleActivity::class.java)
            intent.putExtra(EXTRA_PAYMENT, busPayment)
            return intent
        }

    }

    private fun navigateToConfirm(busPayment: BusPayment) {
        val intent = TranscardConfirmActivity.newIntent(this@TranscardShuttleActivity, busPayment)
        confirmLauncher.launch(intent)
    }

    private fun showBusPayment(busPayment: BusPayment) {
        binding!!.inputCode.setText(busPayment.transportCode)

        // The zone text and both spinners are shown only for shuttle payments; otherwise no
        // adapters are set.
        val isShuttle = busPayment.amountInfo.isShuttle
        binding!!.txtZones.visibility = if (isShuttle) View.VISIBLE else View.GONE
        binding!!.spinnerDeparture.visibility = if (isShuttle) View.VISIBLE else View.GONE
        binding!!.spinnerArrival.visibility = if (isShuttle) View.VISIBLE else View.GONE
        if (isShuttle) {
            val zoneCount = busPayment.amountInfo.zoneCount

            // One label per zone, so a zoneCount of 3 gives three labels at positions 0 to 2; a
            // count below 1 gives an empty list.
            val departureLimitList = (1..zoneCount).map { getString(StringRes.departure_zone_number_format, it) }
            val departureLimitAdapter = ArrayAdapter(this@TranscardShuttleActivity,
                    LayoutResources.item_select_zone,
                    departureLimitList)
            binding!!.spinnerDeparture.adapter = departureLimitAdapter

            val arrivalLimitList = (1..zoneCount).map { getString(StringRes.arrival_zone_number_format, it) }
            val arrivalLimitAdapter = ArrayAdapter(this@TranscardShuttleActivity,
                    LayoutResources.item_select_zone,
                    arrivalLimitList)
            binding!!.spinnerArrival.adapter = arrivalLimitAdapter
        }
    }

    private fun subscribeToViewModel() {
        viewModel!!.actionState.observe(this, ObserverWrapper {
            when (it) {
                ActionState.Processing -> showProgressDialog()
                ActionState.Successful -> hideProgressDialog()
                ActionState.Failure -> hideProgressDialog()
            }
        })

        viewModel!!.busPaymentEvent.observe(this, ObserverWrapper {
            navigateToConfirm(it)
        })

        viewModel!!.failureMessage.observe(this, ObserverWrapper {
            showErrorMessage(it)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value may be null here; the factory receives it as is, but showBusPayment below
        // throws if the extra is missing.
        val busPayment = intent.getParcelableExtra<BusPayment>(EXTRA_PAYMENT)

        val shuttleViewModelFactory = ShuttleViewModel.Factory(application, busPayment)
        viewModel = ViewModelProvider(this, shuttleViewModelFactory).get(ShuttleViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_transcard_shuttle)!!
        binding!!.lifecycleOwner = this@TranscardShuttleActivity
        binding!!.viewModel = viewModel

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Spinner positions are 0-based, so position 2 becomes zone 3; with no selection or no
        // adapter the position is -1, and the zone passed is 0.
        binding!!.btnContinue.setOnClickListener {
            val departureZone = binding!!.spinnerDeparture.selectedItemPosition + 1
            val arrivalZone = binding!!.spinnerArrival.selectedItemPosition + 1
            viewModel!!.next(departureZone, arrivalZone)
        }

        showBusPayment(busPayment!!)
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

}
