package app.tickerdiff

import androidx.recyclerview.widget.DiffUtil
import app.cashout.StockCurrency
import com.welvevan.data.models.TrendDirection

/**
 * Stocks match by id; a changed stock carries the direction of its USD price move as the payload,
 * which the row uses to colour the price.
 */
class TickerItemDiffCallback : DiffUtil.ItemCallback<StockCurrency>() {
    override fun areItemsTheSame(oldItem: StockCurrency, newItem: StockCurrency): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StockCurrency, newItem: StockCurrency): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: StockCurrency, newItem: StockCurrency): Any = when {
        newItem.priceUsd < oldItem.priceUsd -> TrendDirection.DOWN
        newItem.priceUsd > oldItem.priceUsd -> TrendDirection.UP
        else -> TrendDirection.SAME
    }
}
