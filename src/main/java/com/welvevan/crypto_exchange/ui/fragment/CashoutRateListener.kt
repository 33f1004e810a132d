/*
 * Stores each cashout state's rate in the shared atomic reference, replacing any earlier value,
 * null included.
 */
package com.welvevan.crypto_exchange.ui.fragment

import java.util.concurrent.atomic.AtomicReference
import app.wallet.CashoutState

internal class CashoutRateListener(private val cashoutRate: AtomicReference<Float?>) :
    (CashoutState) -> Unit {
    override fun invoke(state: CashoutState) {
        cashoutRate.set(state.rate)
    }
}
