/*
 * Fills one transaction row. The transaction is handed to the layout's binding and the USD cost is
 * written. The transaction type then picks the icon, the action label, and the sign and color of
 * the amount: a buy shows a plus sign in green, a sell a minus sign in red.
 */
package coin

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.wallet.Transaction
import app.wallet.TransactionType
import extensions.toCoinFormat
import extensions.toUsdPrice
import com.welvevan.crypto_exchange.CryptoColors
import com.welvevan.crypto_exchange.DrawableRes
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.TransactionItemBinding

class CoinTransactionViewHolder(
    private val binding: TransactionItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the root view so that each bind can resolve strings and colors from it.
     */
    private val context: Context = binding.root.context
    /**
     * Public so that code holding this holder can reach the date view while the binding itself
     * stays private.
     */
    val txtDate: TextView = binding.txtDate

    @SuppressLint("SetTextI18n")
    fun bind(data: Transaction) {
        binding.transaction = data
        binding.txtCost.text = data.amountInUsd.toUsdPrice()

        // Types other than BUY and SELL fall to the empty branch and change none of the icon,
        // label or amount views.
        when (data.transactionType) {
            TransactionType.BUY -> {
                binding.imgAction.setBackgroundResource(DrawableRes.img_purchase)
                binding.txtAction.text = context.getString(StringIds.purchase)
                binding.txtAmount.text = "+" + data.amount.toCoinFormat()
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        context, CryptoColors.color_green
                    )
                )
            }
            TransactionType.SELL -> {
                binding.imgAction.setBackgroundResource(DrawableRes.img_sale)
                binding.txtAction.text = context.getString(StringIds.sale)
                binding.txtAmount.text = "-" + data.amount.toCoinFormat()
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(
                        context, CryptoColors.color_red
                    )
                )
            }
            else -> {}
        }
    }
}
