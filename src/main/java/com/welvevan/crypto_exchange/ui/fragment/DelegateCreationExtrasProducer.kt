/*
 * Supplies view-model creation extras. It prefers the optional producer's result and falls back to
 * the lazily resolved owner. The owner is touched only when there is no producer or the producer
 * returns null.
 */
package com.welvevan.crypto_exchange.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DelegateCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) return extrasFromProducer

        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners that do not provide a default factory get empty extras.
            CreationExtras.Empty
        }
    }
}
