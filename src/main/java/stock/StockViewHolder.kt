/*
 * Fills one stock row in market mode or wallet mode. The wallet flag chooses between unit prices
 * and the holding's balance and total values. Glide loads the logo with a placeholder, and change
 * payloads recolor the USD price. Each bind ends by rebuilding the sparkline from the chart map,
 * so a reused row never keeps another stock's line.
 */
package stock

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cashout.StockCurrency
import extensions.toCoinFormat
import extensions.toKztPrice
import extensions.toUsdPrice
import com.bumptech.glide.Glide
import com.welvevan.stock_exchange.ColorRes
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.databinding.ItemStockCurrencyBinding
import com.welvevan.crypto_exchange.ui.adapter.SparkAdapter
import com.welvevan.data.models.TrendDirection as StockPriceChange
import app.cashout.response.ChartData
import java.util.TreeMap

class StockViewHolder(
    private val binding: ItemStockCurrencyBinding,
    private val wallet: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    val parent: LinearLayout = binding.parent


    /**
     * Sorts entries by key and turns the first element of each list-valued entry into a float. A
     * new SparkAdapter is always set, and it is empty when the map is null or empty.
     */
    private fun initMiniChart(chart: HashMap<String, ChartData>?) {
        var step: List<Float> = emptyList()
        if (chart != null && chart.isNotEmpty()) {
            // Entries ordered by key
            val sortedChart = TreeMap<String, ChartData>()
            // Keys are ordered as strings, so "10" comes before "9".
            sortedChart.putAll(chart)
            for ((key, entry) in sortedChart) {
                if (entry.v is List<*>) {
                    // Entries whose value is not a List are skipped. A first element that is not a
                    // String throws ClassCastException, a non-numeric one throws
                    // NumberFormatException, and an empty list throws IndexOutOfBoundsException.
                    val floatEntry = (entry.v[0] as String).toFloat()
                    step = step + floatEntry
                }
            }
            // A single point is repeated so that a line can be drawn
            if (step.size == 1) {
                // For example, [7.2] becomes [7.2, 7.2], a flat line.
                step = step + step[0]
            }
            binding.sparkView.adapter = SparkAdapter(step)
        } else {
            binding.sparkView.adapter = SparkAdapter(step)
        }

    }

    fun bind(data: StockCurrency, payload: List<Any>) {
        binding.currency = data
        binding.txtTitle.text = data.title
        binding.txtSubtitle.text = when (wallet) {
            // In wallet mode the subtitle is the formatted balance, a space, then the code.
            true -> "${data.balance.toCoinFormat()} ${data.code}"
            else -> data.code
        }
        binding.txtPrice.text = when (wallet) {
            true -> data.totalPriceUsd.toUsdPrice()
            else -> data.priceUsd.toUsdPrice()
        }
        binding.txtPriceKzt.text = when (wallet) {
            true -> data.totalPriceKzt.toKztPrice()
            else -> data.priceKzt.toKztPrice()
        }
        Glide.with(binding.root).load(data.logo).placeholder(DrawableRes.crypto_placeholder)
            .into(binding.imgLogo)
        // Every payload item equal to SAME, DOWN or UP sets the price color, and any other item is
        // ignored. With several matches the last one wins. An empty payload keeps the current
        // color.
        payload.forEach {
            when {
                it == StockPriceChange.SAME -> binding.txtPrice.setTextColor(
                    ContextCompat.getColor(
                        context, android.R.color.black
                    )
                )
                it == StockPriceChange.DOWN -> binding.txtPrice.setTextColor(
                    ContextCompat.getColor(
                        context, ColorRes.color_red
                    )
                )
                it == StockPriceChange.UP -> binding.txtPrice.setTextColor(
                    ContextCompat.getColor(
                        context, ColorRes.color_green
                    )
                )
            }
        }
        // A null chart is passed on too, so a recycled row is reset to an empty chart.
        initMiniChart(data.chart)
    }
}
