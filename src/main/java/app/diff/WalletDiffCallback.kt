package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.data.Wallet
import com.welvevan.data.models.TrendDirection

/**
 * Wallets match by id; a changed wallet carries the direction of its balance move as the payload,
 * which the row uses to colour the balance.
 */
class WalletDiffCallback : DiffUtil.ItemCallback<Wallet>() {
    override fun areItemsTheSame(oldItem: Wallet, newItem: Wallet): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Wallet, newItem: Wallet): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: Wallet, newItem: Wallet): Any = when {
        (newItem.balance ?: 0.0) < (oldItem.balance ?: 0.0) -> TrendDirection.DOWN
        (newItem.balance ?: 0.0) > (oldItem.balance ?: 0.0) -> TrendDirection.UP
        else -> TrendDirection.SAME
    }
}
