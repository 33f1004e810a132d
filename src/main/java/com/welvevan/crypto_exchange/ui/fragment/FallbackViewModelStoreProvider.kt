/*
 * Returns the ViewModelStore of the store owner, which the Lazy resolves on the first call.
 */
package com.welvevan.crypto_exchange.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class FallbackViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
