package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.source.dynamic.DataRepository.FeatureFlags

/**
 * Fetches feature flags with forceRefresh always false, so a cached value may be returned.
 */
internal class GetFeatureFlagsAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
) : suspend () -> DataResult<FeatureFlags> {
    override suspend fun invoke(): DataResult<FeatureFlags> {
        return owner.featureFlagsFlow.fetch(false)
    }
}
