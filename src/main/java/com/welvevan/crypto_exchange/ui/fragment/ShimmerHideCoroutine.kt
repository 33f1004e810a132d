/*
 * A suspending block that waits 1250 ms, then stops both shimmer animations and hides them before
 * making the content visible.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Replaces the loading shimmers with the content after a short delay.
class ShimmerHideCoroutine(
    private val fragment: CryptocurrenciesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay suspends without blocking the thread, and if the scope is cancelled first,
        // none of the views change.
        delay(1250)
        fragment.binding.cryptocurrenciesShimmer.shimmerLayout.stopShimmerAnimation()
        // GONE rather than INVISIBLE, so the finished shimmer no longer takes up layout space.
        fragment.binding.cryptocurrenciesShimmer.root.visibility = View.GONE
        fragment.binding.shimmer2.shimmerLayout.stopShimmerAnimation()
        fragment.binding.shimmer2.root.visibility = View.GONE
        fragment.binding.content.visibility = View.VISIBLE
    }
}
