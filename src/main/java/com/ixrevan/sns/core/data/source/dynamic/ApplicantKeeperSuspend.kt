/*
 * Fetches an applicant and maps the response on every call, ignoring the previous value.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.remote.response.ApplicantResponseMapper

internal class ApplicantKeeperSuspend(
    private val repository: DynamicDataSourceImpl
) : suspend (String?, Applicant?) -> Applicant {

    override suspend fun invoke(applicantId: String?, oldValue: Applicant?): Applicant {
        // A null id falls back to the applicant id stored in the settings repository.
        val id = applicantId ?: repository.settingsRepository.applicantId
        return ApplicantResponseMapper.map(
            repository.commonService.getApplicant(id)
        )
    }
}
