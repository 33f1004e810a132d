package com.welvevan.stock_exchange.ui.fragment

import androidx.fragment.app.m0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner.
class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Resolution is deferred to each call, so the owner is looked up only when the store is first
     * needed.
     */
    override fun invoke(): ViewModelStore {
        return m0_2.a(ownerDelegate).viewModelStore
    }
}
