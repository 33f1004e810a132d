/*
 * Shows Transaction rows in a RecyclerView using a TransactionHolder on the item_ataix_transaction
 * layout. The rows are backed by a plain mutable list that submitList refills, rather than a
 * differ.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Transaction
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemAtaixTransactionBindingImpl
import com.welvevan.ataix.ui.holder.TransactionHolder

class TransactionAdapter(
  private val context: Context,
  private val list: MutableList<Transaction> = mutableListOf()) :
  RecyclerView.Adapter<TransactionHolder>() {

  /**
   * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
   */
  fun getItem(position: Int) = list[position]

  override fun getItemCount(): Int = list.size

  /**
   * Empties and refills the backing list in place. If the caller passed that list to the
   * constructor, the caller's own list changes too.
   */
  fun submitList(list: List<Transaction>) {
    this.list.clear()
    this.list.addAll(list)
  }

  /**
   * Binds the item at this position with no payloads or click handling.
   */
  override fun onBindViewHolder(holder: TransactionHolder, position: Int) {
    holder.bind(list[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHolder =
    TransactionHolder(
      DataBindingUtil.inflate<ItemAtaixTransactionBindingImpl>(
        LayoutInflater.from(context), R.layout.item_ataix_transaction, parent, false
      )
    )
}
