/*
 * Feeds a RecyclerView with StockCurrency rows. Each submitted list is diffed off the main thread
 * by AsyncListDiffer using TickerItemDiffCallback, and each row is bound through StockViewHolder,
 * which also receives the wallet flag. Row taps go to the optional onItemClick callback.
 */
package com.welvevan.stock_exchange.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.cashout.StockCurrency
import app.tickerdiff.TickerItemDiffCallback
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.databinding.ItemStockCurrencyBinding
import stock.StockViewHolder

class CurrencyAdapter(
    private val context: Context,
    private val wallet: Boolean = false
) : RecyclerView.Adapter<StockViewHolder>() {

    /**
     * All reads go through differ.currentList, so submitList is the only way to change what is
     * shown.
     */
    private val differ = AsyncListDiffer(this, TickerItemDiffCallback())

    var onItemClick: ((StockCurrency) -> Unit)? = null

    fun submitList(list: List<StockCurrency>) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockViewHolder {
        val binding = DataBindingUtil.inflate<ItemStockCurrencyBinding>(
            LayoutInflater.from(context),
            LayoutRes.item_stock_currency,
            parent,
            false
        )

        return StockViewHolder(binding, wallet)
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int) {
        // This overload passes an empty payload list and sets no click listener. Because the
        // three-argument overload below is overridden, RecyclerView's own binds go through that
        // one instead.
        holder.bind(differ.currentList[position], mutableListOf<Any>())
    }

    override fun onBindViewHolder(holder: StockViewHolder, position: Int, payloads: MutableList<Any>) {
        val currency = differ.currentList[position]
        holder.bind(currency, payloads)
        // The listener is set again on every bind, including payload-only partial binds, so it
        // always holds the currency for this position.
        holder.parent.setOnClickListener {
            onItemClick?.invoke(currency)
        }
    }
}
