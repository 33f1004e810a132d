/*
 * Fills one stock transaction row. The transaction goes to the layout's binding and the USD cost
 * is written directly. The transaction type then chooses the icon, the action label, and the sign
 * and color of the amount: a buy gets a plus sign and green, a sell a minus sign and red.
 */
package stock

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cashout.Transaction
import app.cashout.TransactionType
import extensions.toCoinFormat
import extensions.toUsdPrice
import com.welvevan.stock_exchange.ColorRes
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.ItemStockTransactionBinding

class StockTransactionViewHolder(
    private val binding: ItemStockTransactionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from the root view so that each bind can resolve strings and colors through it.
     */
    private val context: Context = binding.root.context
    /**
     * Public so that code holding this holder can reach the date view, while the binding stays
     * private.
     */
    val txtDate: TextView = binding.txtDate

    @SuppressLint("SetTextI18n")
    fun bind(data: Transaction) {
        binding.transaction = data
        binding.txtCost.text = data.amountInUsd.toUsdPrice()

        // Any type other than BUY or SELL hits the empty branch and changes none of the icon,
        // label or amount views.
        when (data.transactionType) {
            TransactionType.BUY -> {
                binding.imgAction.setBackgroundResource(DrawableRes.img_purchase)
                binding.txtAction.text = context.getString(StringResourceIds.purchase)
                binding.txtAmount.text = "+" + data.amount.toCoinFormat()
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        context, ColorRes.color_green
                    )
                )
            }
            TransactionType.SELL -> {
                binding.imgAction.setBackgroundResource(DrawableRes.img_sale)
                binding.txtAction.text = context.getString(StringResourceIds.sale)
                binding.txtAmount.text = "-" + data.amount.toCoinFormat()
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        context, ColorRes.color_red
                    )
                )
            }
            else -> {}
        }
    }
}
