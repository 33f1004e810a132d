/*
 * Shows or hides the cashout label according to each CashoutState and sets or clears the profit
 * row's tap handling to match. When tapped, it reads the latest profit from a shared
 * AtomicReference to choose which dialog to open.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.view.View
import app.analytics.AnalyticsEvents
import app.wallet.CashoutState
import java.util.concurrent.atomic.AtomicReference

class CashoutVisibilityHandler(
    private val fragment: CryptocurrenciesFragment,
    private val profit: AtomicReference<Double?>
) : Function1<CashoutState, Unit> {
    override fun invoke(state: CashoutState) {
        // The click listener is set only while cashout is enabled and is cleared when it is
        // disabled.
        if (state.state) {
            fragment.binding.textCashoutCrypto.visibility = View.VISIBLE
            fragment.binding.profitLayout.setOnClickListener {
                // The analytics event is logged on every tap, before the dialog is chosen.
                AnalyticsEvents.dceProfitLoss(AnalyticsEvents.PROFIT_LOSS)
                // A null profit counts as 0.0, so no value yet, zero and a loss all open the
                // negative dialog, and only a strictly positive profit opens cashout.
                if ((profit.get() ?: 0.0) > 0.0) {
                    fragment.cashoutProfitDialog()
                } else {
                    fragment.negativeProfitDialog()
                }

            }

        } else {
            fragment.binding.textCashoutCrypto.visibility = View.GONE
            fragment.binding.profitLayout.setOnClickListener(null)
        }
    }
}
