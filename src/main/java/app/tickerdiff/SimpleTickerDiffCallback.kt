package app.tickerdiff

import androidx.recyclerview.widget.DiffUtil
import app.cashout.Transaction

/**
 * Stock transactions match by id and are redrawn whole when any field changed.
 */
class SimpleTickerDiffCallback : DiffUtil.ItemCallback<Transaction>() {
    override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction): Boolean =
        oldItem == newItem
}
