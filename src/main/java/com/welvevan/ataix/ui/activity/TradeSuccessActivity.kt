/*
 * Shows a confirmation for an order that was just placed, built from the OrderResponse passed in
 * through newIntent. onCreate picks the buy or sell icon and label and a completed or created
 * headline. It then writes coin, date, amount, total, commission and rate into the layout. The
 * close button only finishes, while the history button opens AtaixExchangeActivity on its orders
 * tab.
 */
package com.welvevan.ataix.ui.activity

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ActivityTradeSuccessBinding
import helpers.toFormattedDate
import app.data.OrderResponse

class TradeSuccessActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTradeSuccessBinding

    companion object {
        private const val EXTRA_TRANSACTION = "EXTRA_TRANSACTION"

        fun newIntent(context: Context, transaction: OrderResponse): Intent {
            val intent = Intent(context, TradeSuccessActivity::class.java)
            // The cast throws ClassCastException unless OrderResponse implements Parcelable.
            intent.putExtra(EXTRA_TRANSACTION, transaction as Parcelable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trade_success)
        binding.lifecycleOwner = this
        // The non-null assertion throws if the activity was started without the extra, so callers
        // must go through newIntent.
        val transaction = intent.getParcelableExtra<OrderResponse>(EXTRA_TRANSACTION)!!
        // Any operation_type other than exactly "BUY" is shown as a sell.
        if(transaction.operation_type == "BUY"){
            binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.ic_transaction_buy_pending), null, null, null)
            binding.operationType.setText(getString(R.string.operation_buy))
        } else {
            binding.operationType.setCompoundDrawablesRelativeWithIntrinsicBounds(getDrawable(R.drawable.ic_transaction_sell_pending), null, null, null)
            binding.operationType.setText(getString(R.string.operation_sell))
        }
        // Only MARKET orders are reported as completed, and every other price_type is shown as
        // created.
        if(transaction.price_type == "MARKET"){
            binding.txtSuccessful.setText(getString(R.string.your_order_completed))
        } else {
            binding.txtSuccessful.setText(getString(R.string.your_order_created))
        }
        binding.coinCode.text = transaction.coin.code
        binding.dateValue.text = transaction.createdAt.toFormattedDate()
        binding.amountValue.text = "${transaction.amount} ${transaction.coin.code}"
        binding.totalValue.text = "${transaction.extraInfo.totalPrice} ${transaction.extraInfo.rateCurrency}"
        binding.commissionValue.text = transaction.extraInfo.commission
        // For example, code BTC, rate 100 and rateCurrency KZT give "1 BTC = 100 KZT".
        binding.ratesValue.text = "1 ${transaction.coin.code} = ${transaction.extraInfo.rate} ${transaction.extraInfo.rateCurrency}"
        binding.btnClose.setOnClickListener {
            Analytics.history(Analytics.HISTORY_CLOSE)
            finish()
        }
        binding.btnHistory.setOnClickListener {
            Analytics.history(Analytics.HISTORY_GO)
            val intent = Intent(this, AtaixExchangeActivity::class.java)
            intent.putExtra(AtaixExchangeActivity.EXTRA_SELECTED_TAB, AtaixExchangeActivity.TAB_ORDERS)
            // CLEAR_TOP removes activities above an existing AtaixExchangeActivity instance in the
            // task, and finish then closes this screen too.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

}
