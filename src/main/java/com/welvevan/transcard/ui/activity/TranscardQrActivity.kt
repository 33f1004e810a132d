package com.welvevan.transcard.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import app.network.ApiClient
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.welvevan.transcard.R
import errors.ErrorMessageParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import payment.BusPayment

/**
 * Scans the QR code on a bus: the scanned text is the transport code, whose fare the server is
 * asked for; the result (EXTRA_RESULT) is the bus payment to pay. A code the server rejects shows
 * its message and the scanner listens again.
 */
class TranscardQrActivity : TranscardBaseActivity() {
    private lateinit var barcodeView: DecoratedBarcodeView
    private var phone: String? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transcard_qr)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        phone = intent.getStringExtra(EXTRA_PHONE)
        barcodeView = findViewById<DecoratedBarcodeView>(R.id.barcode_view)!!
        barcodeView.decodeSingle { result -> onCodeScanned(result.text) }
    }

    override fun onResume() {
        super.onResume()
        barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeView.pause()
    }

    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun onCodeScanned(transportCode: String) {
        showProgressDialog()
        disposable = ApiClient.instance.busRepository()
            .amount(transportCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ amountInfo ->
                hideProgressDialog()
                val busPayment = BusPayment(phone ?: "", transportCode, amountInfo)
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, busPayment))
                finish()
            }, {
                hideProgressDialog()
                showErrorMessage(ErrorMessageParser.parseMessage(it, this))
                barcodeView.decodeSingle { result -> onCodeScanned(result.text) }
            })
    }

    companion object {
        private const val EXTRA_PHONE = "EXTRA_PHONE"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        fun newIntent(context: Context, phone: String?): Intent {
            return Intent(context, TranscardQrActivity::class.java).apply {
                this.putExtra(EXTRA_PHONE, phone)
            }
        }
    }
}
