/*
 * Shows a list of Cryptocurrency items in a RecyclerView. Each submitted list is diffed on a
 * background thread by AsyncListDiffer using PriceItemDiffCallback. Rows are built from an
 * inflated CurrencyCryptoItemBinding wrapped in a CoinViewHolder that also receives the wallet
 * flag. A handler registered through setOnItemClick receives the item of the tapped row.
 */
package com.welvevan.crypto_exchange.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.pricediff.PriceItemDiffCallback
import app.wallet.Cryptocurrency
import coin.CoinViewHolder
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.databinding.CurrencyCryptoItemBinding

class CurrencyAdapter(private val context: Context, private val wallet: Boolean = false) :
    RecyclerView.Adapter<CoinViewHolder>() {

    /**
     * Stays null until setOnItemClick is called, and the safe call below ignores taps until then.
     */
    private var onItemClick: ((Cryptocurrency) -> Unit)? = null

    private val differ = AsyncListDiffer(this, PriceItemDiffCallback())

    override fun getItemCount() = differ.currentList.size

    fun setOnItemClick(onItemClick: (Cryptocurrency) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun submitList(list: List<Cryptocurrency>) {
        differ.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinViewHolder {
        val itemViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.item_currency_crypto,
            parent,
            false
        ) as CurrencyCryptoItemBinding
        return CoinViewHolder(itemViewBinding, wallet)

    }

    override fun onBindViewHolder(holder: CoinViewHolder, position: Int) {
        // This overload binds with an empty payload list and attaches no click listener.
        holder.bind(differ.currentList[position], mutableListOf())
    }

    override fun onBindViewHolder(
        holder: CoinViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val crypto = differ.currentList[position]
        holder.bind(crypto, payloads)
        // The listener captures the item from this bind, so each rebind of a recycled row replaces
        // it with the new item.
        holder.parent.setOnClickListener {
            onItemClick?.invoke(crypto)
        }
    }
}
