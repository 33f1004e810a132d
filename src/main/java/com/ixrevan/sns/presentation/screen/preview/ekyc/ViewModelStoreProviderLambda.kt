/*
 * Calls the owner provider on every invoke and returns that owner's ViewModelStore, so nothing is
 * cached.
 */
package com.ixrevan.sns.presentation.screen.preview.ekyc

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderLambda(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = provider().viewModelStore
}
