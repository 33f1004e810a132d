/*
 * Lists Transaction rows. Each submitted list is diffed by AsyncListDiffer with
 * SimpleTickerDiffCallback, and each row is bound through StockTransactionViewHolder. There is no
 * click callback here; instead getItem gives callers the item currently shown at a position.
 */
package com.welvevan.stock_exchange.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.cashout.Transaction
import app.tickerdiff.SimpleTickerDiffCallback
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.databinding.ItemStockTransactionBinding
import stock.StockTransactionViewHolder

class TransactionAdapter(private val context: Context) :
    RecyclerView.Adapter<StockTransactionViewHolder>() {

    private val differ = AsyncListDiffer(this, SimpleTickerDiffCallback())

    /**
     * This reads differ.currentList, which can still hold the previous list until a pending diff
     * is applied. A position outside it throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): Transaction = differ.currentList[position]

    fun submitList(list: List<Transaction>) = differ.submitList(list)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockTransactionViewHolder {
        // The row is inflated with the constructor context and attachToRoot set to false, because
        // RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<ItemStockTransactionBinding>(
            LayoutInflater.from(context),
            LayoutRes.item_stock_transaction,
            parent,
            false
        )

        return StockTransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockTransactionViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }
}
