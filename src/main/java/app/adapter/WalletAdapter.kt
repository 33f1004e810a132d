/*
 * Shows Wallet rows in a RecyclerView through WalletHolder on the item_wallet layout, and passes
 * the wallet flag to each holder. Submitted lists go through AsyncListDiffer with
 * WalletDiffCallback, so only the changed rows are updated. Tapping a row gives that row's Wallet
 * to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.data.Wallet
import app.diff.WalletDiffCallback
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemWalletBinding
import com.welvevan.ataix.ui.holder.WalletHolder

class WalletAdapter(
  private val context: Context,
  private val wallet: Boolean = false) :
  RecyclerView.Adapter<WalletHolder>() {
  /**
   * The single source of rows: getItemCount and both bind methods index into differ.currentList.
   */
  private val differ = AsyncListDiffer(this, WalletDiffCallback())
  /**
   * Called with the tapped row's Wallet; while it is null, taps do nothing.
   */
  var onItemClick: ((Wallet) -> Unit)? = null

  override fun getItemCount(): Int = differ.currentList.size

  /**
   * The new list is diffed against the current one off the main thread, and the updates are
   * applied when the diff finishes.
   */
  fun submitList(list: List<Wallet>) {
    differ.submitList(list)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHolder =
    WalletHolder(
      DataBindingUtil.inflate<ItemWalletBinding>(
        LayoutInflater.from(context), R.layout.item_wallet, parent, false
      ), wallet
    )

  /**
   * Binds with an empty payload list and sets no click listener.
   */
  override fun onBindViewHolder(holder: WalletHolder, position: Int) {
    holder.bind(differ.currentList[position], arrayListOf())
  }

  override fun onBindViewHolder(holder: WalletHolder, position: Int, payloads: MutableList<Any>) {
    val coinDetails = differ.currentList[position]
    holder.bind(coinDetails, payloads)
    // Set again on each bind, because a recycled holder must report the wallet it shows now.
    holder.parent.setOnClickListener { onItemClick?.invoke(coinDetails) }
  }
}
