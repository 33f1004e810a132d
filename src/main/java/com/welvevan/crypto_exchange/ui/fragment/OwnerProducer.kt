/*
 * Delegates to the given owner producer on every call and returns its ViewModelStoreOwner
 * unchanged.
 */
package com.welvevan.crypto_exchange.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
