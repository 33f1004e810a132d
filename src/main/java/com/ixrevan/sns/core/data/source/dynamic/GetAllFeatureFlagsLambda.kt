package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Load step that fills the feature flags; the passed scope is ignored here.
 */
internal class GetAllFeatureFlagsLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.featureFlagsFlow.load()
    }
}
