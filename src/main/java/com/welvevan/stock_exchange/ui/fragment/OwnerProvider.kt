/*
 * Forwards to the wrapped producer on every call, so any caching depends on that producer.
 */
package com.welvevan.stock_exchange.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
