/*
 * Shows OrderResponse rows in a RecyclerView, each bound by an OrderHolder on the item_order
 * layout. AsyncListDiffer with OrderDiffCallback applies each submitted list as a computed set of
 * changes. A tap on a row sends that row's order to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.data.OrderResponse
import app.diff.OrderDiffCallback
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemOrderBinding
import com.welvevan.ataix.ui.holder.OrderHolder

class OrderAdapter(private val context: Context) :
  RecyclerView.Adapter<OrderHolder>() {

  /**
   * All reads of the list go through differ.currentList, so counts and positions follow the latest
   * list the differ has applied.
   */
  private val differ = AsyncListDiffer(this, OrderDiffCallback())
  /**
   * Looked up at tap time; while it is null, taps are ignored.
   */
  var onItemClick: ((OrderResponse) -> Unit)? = null

  override fun getItemCount(): Int = differ.currentList.size

  /**
   * The differ compares the new list with the current one asynchronously, so currentList may still
   * show the old items just after this call.
   */
  fun submitList(list: List<OrderResponse>) {
    differ.submitList(list)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder =
    OrderHolder(
      DataBindingUtil.inflate<ItemOrderBinding>(
        LayoutInflater.from(context), R.layout.item_order, parent, false
      )
    )

  /**
   * Binds with an empty payload list and sets no click listener.
   */
  override fun onBindViewHolder(holder: OrderHolder, position: Int) {
    holder.bind(differ.currentList[position], arrayListOf())
  }

  override fun onBindViewHolder(holder: OrderHolder, position: Int, payloads: MutableList<Any>) {
    val coinDetails = differ.currentList[position]
    holder.bind(coinDetails, payloads)
    // Set again on each bind so a recycled holder reports the order it now shows, not the one it
    // showed earlier.
    holder.parent.setOnClickListener { onItemClick?.invoke(coinDetails) }
  }
}
