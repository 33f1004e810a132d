/*
 * Fetches a DocumentStatus Result from the owner's documentsFlow, forwarding the forceRefresh flag
 * given at construction; GetAllDocumentsLambda loads the same flow.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.DocumentStatus

internal class GetRequiredIdDocStatusAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
    private val forceRefresh: Boolean,
) : suspend () -> Result<DocumentStatus> {
    override suspend fun invoke(): Result<DocumentStatus> {
        return owner.documentsFlow.fetch(forceRefresh)
    }
}
