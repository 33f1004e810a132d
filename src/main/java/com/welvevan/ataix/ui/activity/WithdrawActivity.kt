/*
 * Lets the user send funds from one wallet to an address, either typed in or scanned from a QR
 * code, for a currency picked in a spinner. onCreate reads the wallet and the address list from
 * the intent, gets a WithdrawViewModel through its factory and subscribes to its results before
 * filling the views. The withdraw button hands the wallet, the address text, the amount text and
 * the selected currency to viewModel.withdraw. A success shows a toast and closes the screen, and
 * a failure shows the returned message. The currency field is state shared between the spinner
 * listener, which writes it, and both buttons, which read it.
 */
package com.welvevan.ataix.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import contract.ScanQrContract
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.WithdrawBinding
import com.welvevan.ataix.viewmodel.WithdrawViewModel
import app.data.AddressInfoResponse
import app.data.Wallet
import analytics.Analytics
import app.event.ObserverWrapper as EventObserver

class WithdrawActivity: AppCompatActivity() {

    private var viewModel: WithdrawViewModel? = null
    private var binding: WithdrawBinding? = null

    /**
     * Stays null until the spinner reports a selection, and both analytics calls and withdraw
     * receive that null until then.
     */
    var currency: String? = null
    var wallet: Wallet? = null
    var currencyCode: String? = null

    var addressInfoList: ArrayList<AddressInfoResponse>? = null

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts. A null
     * scan result clears the address field to an empty string.
     */
    private val scanQrLauncher = registerForActivityResult(ScanQrContract()) { result ->
        binding!!.addressText.setText(result ?: "")
    }

    private fun initListener() {
        binding!!.btnWithdraw.setOnClickListener {
            // The analytics event is sent before the wallet check, so it is logged even when no
            // wallet was passed and no withdrawal starts.
            Analytics.walletWithdraw(Analytics.OPERATION_CASH_OUT, currency)
            wallet?.let { itWallet ->
                viewModel!!.withdraw(itWallet, binding!!.addressText.text.toString(), binding!!.amountEditText.text.toString(), currency)
            }
        }
        binding!!.btnScan.setOnClickListener {
            Analytics.walletWithdraw(Analytics.SCAN_ADDRESS, currency)
            scanQrLauncher.launch("scan_qr")
        }
    }

    /**
     * Labels are taken from each entry's currency in list order, with null shown as an empty
     * string, so a spinner position maps straight back to the same list index. For example,
     * entries with currencies BTC and null give the labels BTC and an empty label.
     */
    private fun initSpinner(listAddresses: List<AddressInfoResponse>) {
        val array = mutableListOf<String>()
        for (i in listAddresses) {
            array.add(i.currency ?: "")
        }
        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding!!.spinner.adapter = adapter
        binding!!.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currency = array[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun setupView(wallet: Wallet) {
        setSupportActionBar(binding!!.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding!!.coinName.text = wallet.code
        binding!!.btnScan.text = getString(R.string.scan_coin_address, wallet.code)
        binding!!.coinAmount.text = wallet.balance.toString()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called before the content view is set, which works because neither observer touches the
     * binding.
     */
    private fun subscribeToViewModel() {
        viewModel?.successfullyOperation?.observe(this, Observer {
            Toast.makeText(this, R.string.successfully_operation, Toast.LENGTH_SHORT).show()
            finish()
        })
        viewModel?.failureMessage?.observe(this, EventObserver<String> { message ->
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currencyCode = intent.getStringExtra(EXTRA_CURRENCY_CODE)
        wallet = intent.getParcelableExtra(EXTRA_ITEM)
        addressInfoList = intent.getParcelableArrayListExtra(EXTRA_ADDRESS_INFO)

        val factory = WithdrawViewModel.WithdrawViewModelFactory(application)
        viewModel = ViewModelProvider(this, factory).get(WithdrawViewModel::class.java)

        subscribeToViewModel()

        binding = DataBindingUtil.setContentView<WithdrawBinding>(this, R.layout.activity_withdraw)
        initListener()
        // Without a wallet, both setupView and initSpinner are skipped, leaving the spinner empty,
        // but the buttons are still wired by initListener.
        wallet?.let { setupView(it) } ?: return
        addressInfoList?.let { initSpinner(it) }
    }

    companion object {
        private const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        private const val EXTRA_ITEM = "EXTRA_ITEM"
        private const val EXTRA_ADDRESS_INFO = "EXTRA_ADDRESS_INFO"

        /**
         * All three values may be null, in which case onCreate leaves the matching fields null.
         */
        fun newIntent(context: Context, currencyCode: String?, wallet: Wallet?, addressInfoList: ArrayList<AddressInfoResponse>?): Intent {
            val intent = Intent(context, WithdrawActivity::class.java)
            intent.putExtra(EXTRA_CURRENCY_CODE, currencyCode)
            intent.putExtra(EXTRA_ITEM, wallet)
            intent.putExtra(EXTRA_ADDRESS_INFO, addressInfoList)
            return intent
        }
    }
}
