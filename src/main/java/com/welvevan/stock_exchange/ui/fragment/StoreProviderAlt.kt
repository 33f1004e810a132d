/*
 * Gives the lazily resolved owner's ViewModelStore; resolving ownerDelegate.value creates the
 * owner on first use.
 */
package com.welvevan.stock_exchange.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
