package com.welvevan.stock_exchange.ui.fragment

import kotlinx.coroutines.delay

/**
 * Shows tooltip after delay if conditions are met.
 */
internal suspend fun showTooltipAfterDelay(fragment: StockCurrenciesFragment) {
    delay(3000)
    // Rechecked after the 3 s wait, since conditions may change while suspended.
    if (fragment.checkAvailabilityForShow()) {
        fragment.showTooltip()
    }
}
