package com.ixrevan.sns.core.data.source.dynamic

/**
 * Loads the feature flags.
 */
internal class FeatureFlagsKeeperLambda(
    private val owner: DynamicDataSourceImpl
) : suspend (Unit?, DataRepository.FeatureFlags?) -> DataRepository.FeatureFlags {
    override suspend fun invoke(unit: Unit?, oldValue: DataRepository.FeatureFlags?): DataRepository.FeatureFlags =
        DataRepository.FeatureFlags(owner.commonService.getFeatureFlags())
}
