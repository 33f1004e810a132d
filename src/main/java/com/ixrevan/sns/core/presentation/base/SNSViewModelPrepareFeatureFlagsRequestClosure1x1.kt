package com.ixrevan.sns.core.presentation.base

import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a feature flags
 */
internal class SNSViewModelPrepareFeatureFlagsRequestClosure1x1(
    private val viewModel: SNSViewModel
) : suspend (CoroutineScope) -> Any? {
    /**
     * Result is passed back untyped; callers must not rely on a specific type.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.dataRepository.loadFeatureFlags()
}
