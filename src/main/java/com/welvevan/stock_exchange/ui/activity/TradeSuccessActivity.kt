/*
 * Shows the result screen for a finished buy or sale. The caller builds the launch intent with
 * newIntent, which stores a Transaction extra; onCreate reads it back and copies its amount, cost
 * and price into the bound views. For a game transaction a success dialog is opened on first
 * creation only. The close button just finishes. The history button first sets RESULT_OK, which
 * sets it apart from the close path, whose result stays at the default RESULT_CANCELED.
 */
package com.welvevan.stock_exchange.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.cashout.Transaction
import app.cashout.TransactionType
import extensions.toUsdPrice
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.StockTradeSuccessBinding
import com.welvevan.stock_exchange.ui.fragment.GameSuccessDialogFragment
import ui.helpers.HapticHelper

class TradeSuccessActivity : AppCompatActivity() {

    private lateinit var binding: StockTradeSuccessBinding

    private var isGame: Boolean = false

    private fun openTaskCompleted() {
        val dialog = GameSuccessDialogFragment.newInstance()
        dialog.show(supportFragmentManager, "GameSuccessDialogFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_stock_trade_success)
        binding.setLifecycleOwner(this)

        // The !! makes onCreate throw if the activity was started without this extra, so it should
        // be launched through newIntent.
        val transaction = intent.getParcelableExtra<Transaction>(EXTRA_TRANSACTION)!!

        this.isGame = transaction.isGame
        // The savedInstanceState check stops a second dialog after rotation, since the fragment
        // manager restores the one already shown.
        if (isGame && savedInstanceState == null) openTaskCompleted()


        binding.txtAmount.text = transaction.getCoinAmount()
        binding.txtCost.text = transaction.amountInUsd.toUsdPrice()
        binding.txtPrice.text = transaction.getCoinPrice()

        // Only BUY and SELL set the action and success labels and trigger HapticHelper.vibrate.
        // Any other type leaves the labels as the layout defines them and gives no vibration.
        when (transaction.transactionType) {
            TransactionType.BUY -> {
                binding.txtAction.text = getString(StringResourceIds.purchase)
                binding.txtSuccessful.text = getString(StringResourceIds.successful_purchase)
                HapticHelper.vibrate(this, 400)
            }
            TransactionType.SELL -> {
                binding.txtAction.text = getString(StringResourceIds.sale)
                binding.txtSuccessful.text = getString(StringResourceIds.successful_sale)
                HapticHelper.vibrate(this, 400)
            }
            else -> { }
        }

        binding.btnClose.setOnClickListener {
            this.finish()
        }

        binding.btnHistory.setOnClickListener {
            setResult(Activity.RESULT_OK)
            this.finish()
        }
    }

    companion object {

        /**
         * Both newIntent and onCreate use this key, so they must agree on it.
         */
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        fun newIntent(context: Context, transaction: Transaction): Intent {
            val intent = Intent(context, TradeSuccessActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION, transaction)
            return intent
        }
    }
}
