package com.ixrevan.sns.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the applicant.
 */
internal class GetAllApplicantLambda(
    private val owner: DynamicDataSourceImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.applicantFlow.fetch(true, owner.settingsRepository.applicantId)
    }
}
