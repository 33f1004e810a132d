/*
 * Shows a wallet row with the balance to four decimals plus the coin code, its approximate USDT
 * value and the logo. The wallet object is also handed to the data-binding layout. The balance
 * label is then coloured from the direction entries in the payload list.
 */
package com.welvevan.ataix.ui.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemWalletBinding
import app.data.Wallet
import com.welvevan.data.models.TrendDirection as PriceChange

class WalletHolder(private val binding: ItemWalletBinding, private val wallet: Boolean = false) :
    RecyclerView.ViewHolder(binding.root) {


    private val context = binding.root.context;
    val parent = binding.parent

    fun bind(item: Wallet, list: List<Any>) {

        val myNumber = item.balance
        // String.format uses the default locale, so the separator may be a comma; e.g. balance 1.5
        // with code ABC shows "1.5000 ABC".
        val formattedNumber = String.format("%.4f", myNumber)

        binding.wallet = item
        binding.txtTitle.text = item.title
        binding.txtPrice.text = formattedNumber + " " + item.code;
        binding.txtPriceUsdt.text = "≈ " + item.balance_in_usdt + " USDT"

        Glide.with(binding.root)
            .load(item.logo)
            .into(binding.imgLogo);


        // An empty payload list leaves the colour unchanged; with several directions the last one
        // decides. The loop variable shadows the item parameter.
        for(item in list){
            when (item) {
                // SAME uses the platform black rather than an app colour resource.
                PriceChange.SAME -> {
                    val defaultColor = ContextCompat.getColor(context, android.R.color.black)
                    binding.txtPrice.setTextColor(defaultColor)
                }

                PriceChange.DOWN -> {
                    val defaultColor = ContextCompat.getColor(context, R.color.color_red)
                    binding.txtPrice.setTextColor(defaultColor)
                }

                PriceChange.UP -> {
                    val defaultColor = ContextCompat.getColor(context, R.color.color_green)
                    binding.txtPrice.setTextColor(defaultColor)
                }
            }
        }
    }
}
