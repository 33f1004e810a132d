/*
 * Resolves a ViewModelStore on each call from whatever owner the supplied producer returns.
 */
package com.ixrevan.sns.videoident.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore {
    /**
     * A null owner, or one that is not a ViewModelStoreOwner, makes this cast throw.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
