/*
 * Suspending function object that ignores nothing but its result: it calls load on the owner's
 * documentsFlow.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

internal class GetAllDocumentsLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.documentsFlow.load()
    }
}
