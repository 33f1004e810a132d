/*
 * On each CashoutState, shows or hides the cashout label and attaches or clears the profit area's
 * click handler, which reads a shared profit reference.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.view.View
import analytics.DseAnalytics
import app.cashout.CashoutState
import kotlin.jvm.internal.Ref

internal class CashoutVisibilityHandler(
    private val fragment: StockCurrenciesFragment,
    private val profit: Ref.DoubleRef
) : (CashoutState) -> Unit {
    override fun invoke(cashoutState: CashoutState) {
        if (cashoutState.state) {
            fragment.binding.textCashout.visibility = View.VISIBLE
            // The listener is set only when cashout is on and is cleared when it turns off.
            fragment.binding.profitLayout.setOnClickListener {
                DseAnalytics.dseProfitLoss(DseAnalytics.PROFIT_LOSS)
                // Profit is read at click time, not when the state arrives, so later writes to the
                // shared ref are seen. Zero counts as non-positive and opens the negative-profit
                // dialog.
                if (profit.element > 0) {
                    fragment.cashoutDialogListener?.cashoutDialog()
                } else fragment.negativeProfitDialog()
            }
        } else {
            fragment.binding.textCashout.visibility = View.GONE
            fragment.binding.profitLayout.setOnClickListener(null)
        }
    }
}
