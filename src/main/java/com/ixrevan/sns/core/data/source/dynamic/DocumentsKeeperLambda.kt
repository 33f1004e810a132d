package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.DocumentStatus

/**
 * Loads the review status of the applicant's documents.
 */
internal class DocumentsKeeperLambda(
    private val owner: DynamicDataSourceImpl
) : suspend (Unit?, DocumentStatus?) -> DocumentStatus {
    override suspend fun invoke(unit: Unit?, oldValue: DocumentStatus?): DocumentStatus =
        owner.commonService.getDocumentStatus(owner.settingsRepository.applicantId)
}
