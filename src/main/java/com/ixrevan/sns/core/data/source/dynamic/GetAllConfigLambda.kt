package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the config.
 */
internal class GetAllConfigLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.configFlow.load()
    }
}
