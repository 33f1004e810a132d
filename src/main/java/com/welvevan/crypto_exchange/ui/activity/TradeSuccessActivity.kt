/*
 * Shows a confirmation screen for a completed transaction passed as a Parcelable extra. onCreate
 * fills in the amount, the USD cost and the price. For BUY or SELL it also sets the action and
 * success texts and vibrates, and for a game transaction it shows a success dialog once. Close
 * finishes without setting a result, while History finishes with RESULT_OK, so a caller that
 * started this screen for a result can tell the two apart.
 */
package com.welvevan.crypto_exchange.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.wallet.Transaction
import app.wallet.TransactionType
import extensions.toUsdPrice
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.ActivityCryptoTradeSuccessBinding
import com.welvevan.crypto_exchange.ui.fragment.GameSuccessDialogFragment
import ui.util.VibrationHelper

class TradeSuccessActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCryptoTradeSuccessBinding
    private var isGame = false

    private fun openTaskCompleted() {
        val successDialog = GameSuccessDialogFragment.newInstance()
        // The tag lets the fragment manager find this dialog again when it is restored.
        successDialog.show(supportFragmentManager, "GameSuccessDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_crypto_trade_success)
        binding.setLifecycleOwner(this)

        // A missing extra throws a NullPointerException here, so callers must use newIntent.
        val transaction = intent.getParcelableExtra<Transaction>(EXTRA_TRANSACTION)!!

        isGame = transaction.isGame

        // The dialog is shown on the first onCreate only; after a configuration change the fragment manager restores it.
        if (isGame && savedInstanceState == null)
            openTaskCompleted()

        // Only the USD amount is formatted; coinAmount and coinPrice are shown as they are.
        binding.txtAmount.text = transaction.coinAmount
        binding.txtCost.text = transaction.amountInUsd.toUsdPrice()
        binding.txtPrice.text = transaction.coinPrice

        // Other transaction types keep the layout's own texts and do not vibrate.
        when (transaction.transactionType) {
            TransactionType.BUY -> {
                binding.txtAction.text = getString(StringIds.purchase)
                binding.txtSuccessful.text = getString(StringIds.successful_purchase)
                VibrationHelper.vibrate(this, 400)
            }
            TransactionType.SELL -> {
                binding.txtAction.text = getString(StringIds.sale)
                binding.txtSuccessful.text = getString(StringIds.successful_sale)
                VibrationHelper.vibrate(this, 400)
            }
            else -> {}
        }

        // No result is set, so the caller receives RESULT_CANCELED, the Activity default.
        binding.btnClose.setOnClickListener {
            finish()
        }

        binding.btnHistory.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        fun newIntent(context: Context, transaction: Transaction): Intent {
            val i = Intent(context, TradeSuccessActivity::class.java)
            i.putExtra(EXTRA_TRANSACTION, transaction)
            return i
        }
    }
}
