/*
 * Captures a forceRefresh flag and an applicant id at construction, and on each invocation passes
 * both to the owner's applicantFlow fetch, returning its Result unchanged.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.Applicant

internal class GetApplicantAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
    private val forceRefresh: Boolean,
    private val applicantId: String,
) : suspend () -> Result<Applicant> {
    override suspend fun invoke(): Result<Applicant> {
        return owner.applicantFlow.fetch(forceRefresh, applicantId)
    }
}
