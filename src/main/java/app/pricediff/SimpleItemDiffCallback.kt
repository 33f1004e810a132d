package app.pricediff

import androidx.recyclerview.widget.DiffUtil
import app.wallet.Transaction

/**
 * Transactions match by id and are redrawn whole when any field changed.
 */
class SimpleItemDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem == newItem
}
