package com.ixrevan.sns.core.presentation.base

import kotlinx.coroutines.CoroutineScope

/**
 * An action that notifies a viewModel that it is prepared
 */
internal class SNSViewModelPrepareOnPreparedClosure(
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused; the call runs in whatever coroutine invokes this.
        viewModel.onPrepared()
    }
}
