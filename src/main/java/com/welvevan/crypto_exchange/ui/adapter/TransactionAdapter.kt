/*
 * Shows Transaction rows in a RecyclerView. Each submitted list is diffed with
 * SimpleItemDiffCallback through AsyncListDiffer, and each item is bound into a
 * CoinTransactionViewHolder built on TransactionItemBinding.
 */
package com.welvevan.crypto_exchange.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.pricediff.SimpleItemDiffCallback
import app.wallet.Transaction
import coin.CoinTransactionViewHolder
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.databinding.TransactionItemBinding

class TransactionAdapter(private val context: Context) :
    RecyclerView.Adapter<CoinTransactionViewHolder>() {

    private val differ = AsyncListDiffer(this, SimpleItemDiffCallback())

    /**
     * Reads from the differ's latest applied list and throws for a position outside it.
     */
    fun getItem(position: Int) = differ.currentList[position]
    override fun getItemCount() = differ.currentList.size

    fun submitList(list: List<Transaction>) {
        differ.submitList(list)
    }

    override fun onBindViewHolder(holder: CoinTransactionViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinTransactionViewHolder {
        // The generic inflate result is cast to TransactionItemBinding, which must match the
        // layout's generated binding class.
        val itemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.item_crypto_transaction,
            parent,
            false
        ) as TransactionItemBinding
        return CoinTransactionViewHolder(itemViewBinding)
    }

}
