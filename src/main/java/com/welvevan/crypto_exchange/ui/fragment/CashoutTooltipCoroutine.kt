package com.welvevan.crypto_exchange.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Shows the cashout tooltip after a short delay if it may still be shown.
class CashoutTooltipCoroutine(
    private val fragment: CryptocurrenciesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000)
        // The check runs after the wait, so state changed during the delay is respected.
        if (fragment.checkAvailabilityForCashoutShow()) {
            fragment.showCashoutTooltip()
        }
    }
}
