/*
 * Wraps the owner's stringsFlow load call in a suspend function of CoroutineScope, so it fits
 * where that lambda type is expected.
 */
package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the localized strings.
 */
internal class GetAllStringsLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.stringsFlow.load()
    }
}
