/*
 * Replaces the shared AtomicReference's value with each WalletState's profit or loss, converted to
 * Double.
 */
package com.welvevan.crypto_exchange.ui.fragment

import app.wallet.WalletState
import java.util.concurrent.atomic.AtomicReference

class ProfitUpdater(
    private val profit: AtomicReference<Double?>
) : Function1<WalletState, Unit> {
    override fun invoke(state: WalletState) {
        profit.set(state.profitLoss.toDouble())
    }
}
