package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.model.CoinDetails
import com.welvevan.data.models.TrendDirection

/**
 * Coins match by code; a changed coin carries the direction of its price move as the payload,
 * which the row uses to colour the price.
 */
class ExchangeDiffCallback : DiffUtil.ItemCallback<CoinDetails>() {
    override fun areItemsTheSame(oldItem: CoinDetails, newItem: CoinDetails): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: CoinDetails, newItem: CoinDetails): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: CoinDetails, newItem: CoinDetails): Any = when {
        newItem.price < oldItem.price -> TrendDirection.DOWN
        newItem.price > oldItem.price -> TrendDirection.UP
        else -> TrendDirection.SAME
    }
}
