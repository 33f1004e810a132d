/*
 * Copies each wallet state's profitLoss, converted to Double, into a shared reference that click
 * handlers read later.
 */
package com.welvevan.stock_exchange.ui.fragment

import app.wallet.WalletState
import kotlin.jvm.internal.Ref

/**
 * Updates profit value from wallet state.
 */
internal class ProfitLossUpdater(
    private val profit: Ref.DoubleRef
) : (WalletState) -> Unit {
    override fun invoke(walletState: WalletState) {
        profit.element = walletState.profitLoss.toDouble()
    }
}
