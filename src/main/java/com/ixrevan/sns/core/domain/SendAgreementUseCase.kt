/*
 * Records an agreement for an applicant at most once. If the applicant already has one, it is
 * returned unchanged and the repository is not called. Failures are passed through reportException
 * before being returned in a failed Result.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Agreement
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.base.reportException

class SendAgreementUseCase internal constructor(
    private val commonRepository: CommonRepository,
) {

    constructor(serviceLocator: ServiceLocator) : this(
        commonRepository = serviceLocator.commonRepository,
    )

    suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Result<Applicant> {
        // Starts as the input, so the same applicant comes back when no send is needed.
        var changedApplicant = applicant
        return try {
            // Only send the agreement when the applicant has none yet
            if (changedApplicant.agreement == null) {
                changedApplicant = commonRepository.sendAgreement(changedApplicant, agreement)
            }

            Result.success(changedApplicant)
        } catch (exception: Exception) {
            val e = commonRepository.reportException(exception)
            Result.failure(e)
        }
    }
}
