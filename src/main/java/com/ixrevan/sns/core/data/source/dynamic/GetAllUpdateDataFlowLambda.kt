/*
 * Suspending function object that, when invoked with a scope, delegates straight to the owner's
 * updateDataFlow.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllUpdateDataFlowLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.updateDataFlow()
    }
}
