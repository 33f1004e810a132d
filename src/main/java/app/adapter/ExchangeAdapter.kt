/*
 * Shows CoinDetails rows in a RecyclerView. AsyncListDiffer with ExchangeDiffCallback works out
 * the changes between submitted lists off the main thread. Each row is a CoinPriceHolder built
 * from the item_exchange binding and given the wallet flag, and a tap on a row passes that row's
 * item to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.diff.ExchangeDiffCallback
import app.model.CoinDetails
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemExchangeBinding
import com.welvevan.ataix.ui.holder.CoinPriceHolder

class ExchangeAdapter(
  private val context: Context,
  private val wallet: Boolean = false) :
  RecyclerView.Adapter<CoinPriceHolder>() {
  /**
   * Holds the current list. getItemCount and both bind methods read differ.currentList, so
   * positions match the last diff that was applied.
   */
  private val differ = AsyncListDiffer(this, ExchangeDiffCallback())
  /**
   * Read when a row is tapped, not when it is bound, so it can be set after rows exist; while it
   * is null, taps do nothing.
   */
  var onItemClick: ((CoinDetails) -> Unit)? = null

  override fun getItemCount(): Int = differ.currentList.size

  fun submitList(list: List<CoinDetails>) {
    differ.submitList(list)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinPriceHolder =
    CoinPriceHolder(
      DataBindingUtil.inflate<ItemExchangeBinding>(
        LayoutInflater.from(context), R.layout.item_exchange, parent, false
      ), wallet
    )

  /**
   * Binds with an empty payload list and sets no click listener.
   */
  override fun onBindViewHolder(holder: CoinPriceHolder, position: Int) {
    holder.bind(differ.currentList[position], arrayListOf())
  }

  override fun onBindViewHolder(holder: CoinPriceHolder, position: Int, payloads: MutableList<Any>) {
    val coinDetails = differ.currentList[position]
    holder.bind(coinDetails, payloads)
    // The listener captures this position's item, so it is set again on each bind as recycled
    // holders move to other items.
    holder.parent.setOnClickListener { onItemClick?.invoke(coinDetails) }
  }
}
