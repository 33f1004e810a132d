/*
 * Fills a coin row with its code, change percent, price, volume and logo, then colours the price
 * label from the payload list passed to bind. An empty payload list resets the colour. Otherwise
 * each SAME, DOWN or UP entry in the list sets the colour in turn.
 */
package com.welvevan.ataix.ui.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemExchangeBinding
import app.model.CoinDetails
import com.welvevan.data.models.TrendDirection as PriceChange

class CoinPriceHolder(private val binding: ItemExchangeBinding, private val wallet: Boolean = false) :
    RecyclerView.ViewHolder(binding.root) {


    private val context = binding.root.context
    val parent = binding.parent

    fun bind(coin: CoinDetails, list: List<Any>) {
        binding.txtTitle.text = coin.code
        // The percent string is shown as given with a sign appended, e.g. "2.5" becomes "2.5%".
        binding.txtPercent.text = coin.priceChangePercent + "%"
        binding.txtPriceValue.text = coin.price.toString()
        binding.txtVolumeValue.text = coin.volume.toString()
        Glide.with(binding.root).load(coin.logo).into(binding.imgLogo)



        // With an empty payload the price colour is reset to the default.
        if (list.isEmpty()) {
            binding.txtPrice.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // Entries other than SAME, DOWN or UP match no branch and leave the colour alone; with
        // several direction entries the last one decides.
        for (item in list) {
            when (item) {
                PriceChange.SAME -> {
                    val defaultColor = ContextCompat.getColor(context, R.color.black)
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
