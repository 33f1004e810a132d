/*
 * Records each wallet state in a shared reference, null included. Once both a cashout rate and a
 * non-null state are present, it passes them to outer's calculations.
 */
package com.welvevan.crypto_exchange.ui.fragment

import java.util.concurrent.atomic.AtomicReference
import app.wallet.WalletState

internal class WalletStateListener(
    private val walletState: AtomicReference<WalletState?>,
    private val cashoutRate: AtomicReference<Float?>,
    private val outer: CryptoCashoutDialogFragment
) :
    (WalletState?) -> Unit {
    override fun invoke(wState: WalletState?) {
        walletState.set(wState)
        val rate = cashoutRate.get()
        if (rate != null && wState != null) {
            outer.performCalculations(wState, rate)
        }
    }
}
