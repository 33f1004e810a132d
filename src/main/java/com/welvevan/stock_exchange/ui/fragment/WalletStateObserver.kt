package com.welvevan.stock_exchange.ui.fragment

import java.util.concurrent.atomic.AtomicReference
import app.wallet.WalletState

// Stores the latest wallet state and recalculates once a cashout rate is known.
internal class WalletStateObserver(
    private val walletState: AtomicReference<WalletState?>,
    private val cashoutRate: AtomicReference<Float?>,
    private val fragment: CashoutDialogFragment,
) : (WalletState?) -> Unit {
    /**
     * The state is stored even when null, so a later rate update sees the latest value, including
     * a cleared one.
     */
    override fun invoke(state: WalletState?) {
        walletState.set(state)
        // Both values must be present; a rate arriving later does not trigger the calculation
        // here.
        if (cashoutRate.get() != null && state != null) {
            fragment.performCalculations(state, cashoutRate.get()!!)
        }
    }
}
