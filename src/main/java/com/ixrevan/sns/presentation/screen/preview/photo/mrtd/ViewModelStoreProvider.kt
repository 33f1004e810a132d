/*
 * Supplies the ViewModelStore of whatever object the wrapped function returns.
 */
package com.ixrevan.sns.presentation.screen.preview.photo.mrtd

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val provider: () -> Any) : () -> ViewModelStore {

    /**
     * Calls provider on every invocation, so nothing is cached.
     */
    override fun invoke(): ViewModelStore =
        (provider() as ViewModelStoreOwner).viewModelStore
}
