/*
 * Fills the cashout tooltip's title and example texts from each CashoutState's rate and prints
 * whole numbers without a decimal part.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.widget.TextView
import app.wallet.CashoutState
import com.welvevan.crypto_exchange.StringIds

class CashoutTooltipUpdater (
    private val fragment: CryptocurrenciesFragment,
    private val titleTextView: TextView,
    private val exampleTextView: TextView
) : Function1<CashoutState, Unit> {
    override fun invoke(state: CashoutState) {
        // A rate of 2.0 gives "2", while 2.5 stays "2.5".
        val newRate = if (state.rate % 1 == 0f) {
            state.rate.toInt().toString()
        } else state.rate.toString()
        // The example value is the rate times 100, shifted in BigDecimal rather than multiplied as
        // a float; for example, 0.15 becomes 15 and prints "15".
        val exampleValue = state.rate.toBigDecimal().movePointRight(2).toFloat()
        val exampleRate = if (exampleValue % 1 == 0f) {
            exampleValue.toInt().toString()
        } else exampleValue.toString()
        val title = fragment.getString(StringIds.cashout_tooltip_title, newRate)
        val example = fragment.getString(StringIds.cashout_tooltip_example, exampleRate)
        titleTextView.text = title
        exampleTextView.text = example

    }

}
