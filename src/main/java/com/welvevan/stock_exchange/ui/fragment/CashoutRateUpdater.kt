/*
 * Function object that copies each CashoutState's rate, possibly null, into a shared atomic
 * reference.
 */
package com.welvevan.stock_exchange.ui.fragment

import java.util.concurrent.atomic.AtomicReference
import app.cashout.CashoutState

internal class CashoutRateUpdater(
    private val cashoutRate: AtomicReference<Float?>,
) : (CashoutState) -> Unit {
    override fun invoke(state: CashoutState) {
        cashoutRate.set(state.rate)
    }
}
