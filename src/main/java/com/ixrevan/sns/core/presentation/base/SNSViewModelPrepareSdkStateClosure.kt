/*
 * Suspends on the common repository's data flow until it emits a non-null SDK state, then returns
 * that state.
 */
package com.ixrevan.sns.core.presentation.base

import com.ixrevan.log.LoggerHub
import com.ixrevan.log.getTag
import com.ixrevan.sns.core.data.model.SNSSDKState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.i

/**
 * Waits for an sdk state that is not null, logging every state received
 */
internal class SNSViewModelPrepareSdkStateClosure(
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> SNSSDKState? {
    override suspend fun invoke(scope: CoroutineScope): SNSSDKState? =
        viewModel.commonRepository.observeData().first { state: SNSSDKState? ->
            LoggerHub.i(scope.getTag(), "sdkState: $state")
            // Nulls fail this predicate, so collection goes on; although the return type is
            // nullable, only a non-null state passes, and first throws if the flow completes
            // without one.
            state != null
        }
}
