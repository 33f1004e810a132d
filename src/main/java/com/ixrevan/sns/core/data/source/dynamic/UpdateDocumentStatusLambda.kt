package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the applicant and its documents' status after the server told of a change, then
 * publishes the new data.
 */
internal class UpdateDocumentStatusLambda(
    private val owner: DynamicDataSourceImpl,
    private val watchScope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.applicantFlow.fetch(true, owner.settingsRepository.applicantId)
        owner.documentsFlow.load()
        owner.updateDataFlow()
    }
}
