package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.data.OrderResponse

/**
 * Orders match by id and are redrawn whole when any field changed.
 */
class OrderDiffCallback : DiffUtil.ItemCallback<OrderResponse>() {
    override fun areItemsTheSame(oldItem: OrderResponse, newItem: OrderResponse): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OrderResponse, newItem: OrderResponse): Boolean =
        oldItem == newItem
}
