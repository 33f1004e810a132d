package com.ixrevan.sns.core.presentation

import com.ixrevan.sns.core.presentation.base.SNSViewModel

/**
 * Adapts [BaseFragment.handleEvent] of the given fragment to a suspend event handler.
 */
internal class BaseFragmentOnViewCreatedClosure(
    private val receiver: Any
) : suspend (SNSViewModel.SNSViewModelEvent) -> Unit {

    /**
     * Throws ClassCastException if the receiver is not a BaseFragment.
     */
    override suspend fun invoke(event: SNSViewModel.SNSViewModelEvent) {
        (receiver as BaseFragment).handleEvent(event)
    }
}
