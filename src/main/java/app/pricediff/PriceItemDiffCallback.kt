package app.pricediff

import androidx.recyclerview.widget.DiffUtil
import app.wallet.Cryptocurrency
import com.welvevan.data.models.TrendDirection

/**
 * Coins match by id; a changed coin carries the direction of its USD price move as the payload,
 * which the row uses to colour the price.
 */
class PriceItemDiffCallback : DiffUtil.ItemCallback<Cryptocurrency>() {
    override fun areItemsTheSame(oldItem: Cryptocurrency, newItem: Cryptocurrency): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Cryptocurrency, newItem: Cryptocurrency): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: Cryptocurrency, newItem: Cryptocurrency): Any = when {
        newItem.priceUsd < oldItem.priceUsd -> TrendDirection.DOWN
        newItem.priceUsd > oldItem.priceUsd -> TrendDirection.UP
        else -> TrendDirection.SAME
    }
}
