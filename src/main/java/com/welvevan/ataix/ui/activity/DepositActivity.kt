package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.content.ClipData
import android.content.ClipboardManager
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
import androidx.databinding.ViewDataBinding
import app.data.AddressInfoResponse
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.ActivityTopUpBinding
import qrcode.QrCodeEncoder

/**
 * The deposit address of a coin: one per network, picked with the spinner, shown as text and QR
 * code, to copy or share.
 */
class DepositActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CURRENCY_CODE = "EXTRA_CURRENCY_CODE"
        private const val EXTRA_ADDRESSES = "EXTRA_ADDRESSES"

        fun newIntent(context: Context, currencyCode: String, addresses: ArrayList<AddressInfoResponse>): Intent {
            return Intent(context, DepositActivity::class.java).apply {
                putExtra(EXTRA_CURRENCY_CODE, currencyCode)
                putParcelableArrayListExtra(EXTRA_ADDRESSES, addresses)
            }
        }
    }

    private lateinit var binding: ActivityTopUpBinding
    private var addresses: List<AddressInfoResponse> = emptyList()
    private var selected: AddressInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            LayoutIds.activity_top_up
        ) as ActivityTopUpBinding
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra(EXTRA_CURRENCY_CODE)

        addresses = intent.getParcelableArrayListExtra<AddressInfoResponse>(EXTRA_ADDRESSES) ?: emptyList()
        binding.spinner.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            addresses.map { it.name ?: it.currency ?: "" }
        )
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showAddress(addresses[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        addresses.firstOrNull()?.let { showAddress(it) }

        binding.btnCopy.setOnClickListener {
            val address = selected?.address ?: return@setOnClickListener
            Analytics.walletTopUp(Analytics.COPY_ADDRESS, selected?.name)
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("address", address))
            Toast.makeText(this, getString(StringResourceIds.copied), Toast.LENGTH_SHORT).show()
        }
        binding.btnShare.setOnClickListener {
            val address = selected?.address ?: return@setOnClickListener
            Analytics.walletTopUp(Analytics.SHARE_ADDRESS, selected?.name)
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, address)
            }
            startActivity(Intent.createChooser(send, getString(StringResourceIds.share_with)))
        }
    }

    private fun showAddress(item: AddressInfoResponse) {
        selected = item
        binding.addressText.text = item.address
        item.address?.let { binding.qrCode.setImageBitmap(QrCodeEncoder.encodeAsBitmap(it)) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
