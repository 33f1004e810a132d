/*
 * Returns the owner's featureFlagsFlow fetch Result, always passing false because this wrapper
 * holds no forceRefresh flag.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.source.dynamic.DataRepository.FeatureFlags

internal class GetFeatureFlagsAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
) : suspend () -> Result<FeatureFlags> {
    override suspend fun invoke(): Result<FeatureFlags> {
        return owner.featureFlagsFlow.fetch(false)
    }
}
