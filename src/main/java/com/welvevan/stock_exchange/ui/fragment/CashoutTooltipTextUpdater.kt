/*
 * Receives each CashoutState and rewrites two tooltip text views: the title shows the raw rate,
 * and the example shows that rate scaled to a percent. Both numbers go through the same
 * whole-number check.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.widget.TextView
import app.cashout.CashoutState
import com.welvevan.stock_exchange.StringResourceIds

internal class CashoutTooltipTextUpdater(
    private val fragment: StockCurrenciesFragment,
    private val titleTextView: TextView,
    private val exampleTextView: TextView
) : (CashoutState) -> Unit {
    
    private fun getRateString(rate: Float): String {
        // Whole values drop the decimal part: 5.0f gives "5", while 0.05f stays "0.05".
        return if (rate % 1f == 0f) {
            rate.toInt().toString()
        } else {
            rate.toString()
        }
    }
    
    private fun updateTooltipText(rate: Float) {
        val rateText = getRateString(rate)
        // A rate of 0.05 gives 5.0, shown as "5"; the decimal shift keeps 0.15 as "15" rather
        // than the float product "15.000001".
        val percent = rate.toBigDecimal().movePointRight(2).toFloat()
        val percentText = getRateString(percent)
        
        val titleRes = StringResourceIds.cashout_tooltip_title
        val exampleRes = StringResourceIds.cashout_tooltip_example
        
        // getString uses the fragment's resources, so it throws if the fragment is detached when a
        // state arrives.
        val titleText = fragment.getString(titleRes, rateText)
        val exampleText = fragment.getString(exampleRes, percentText)
        
        titleTextView.text = titleText
        exampleTextView.text = exampleText
    }
    
    override fun invoke(cashoutState: CashoutState) {
        updateTooltipText(cashoutState.rate)
    }
}
