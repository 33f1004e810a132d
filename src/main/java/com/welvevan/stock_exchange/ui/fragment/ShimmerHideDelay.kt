/*
 * After a 1250 ms pause, stops both shimmer placeholders, hides them and reveals the content view.
 * It touches views, so it must run on the main thread.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun hideShimmerAfterDelay(fragment: StockCurrenciesFragment) {
    delay(1250)
    fragment.binding.shimmer.shimmerLayout.stopShimmerAnimation()
    fragment.binding.shimmer.root.visibility = View.GONE
    fragment.binding.shimmer2.shimmerLayout.stopShimmerAnimation()
    fragment.binding.shimmer2.root.visibility = View.GONE
    fragment.binding.content.visibility = View.VISIBLE
}
