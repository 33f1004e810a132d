package com.ixrevan.sns.core.presentation.base

import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * An action that requests a feature flags
 */
internal class SNSViewModelPrepareFeatureFlagsRequestClosure(
    private val viewModel: SNSViewModel<*>
) : suspend (CoroutineScope) -> DataRepository.FeatureFlags {
    /**
     * Returns the feature flags the server sent.
     */
    override suspend fun invoke(scope: CoroutineScope): DataRepository.FeatureFlags = viewModel.dataRepository.loadFeatureFlags()
}
