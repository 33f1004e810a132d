/*
 * Asks the applicant repository to send a code to an identifier for the stored applicant, and
 * wraps the response or any thrown exception in a Kotlin Result. Unlike the UseCase subclasses,
 * failures here are not passed through reportException, so the SDK state is not changed.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantIdentifierRequest
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantResponse
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

class RequestCodeUseCase internal constructor(
    private val settingsRepository: SettingsRepository,
    private val applicantRepository: ApplicantRepository,
) {

    suspend fun requestCode(identifierType: String, identifier: String): Result<ApplicantResponse> {
        return try {
            val applicantId = settingsRepository.applicantId
            val result = applicantRepository.requestCode(
                applicantId,
                ApplicantIdentifierRequest(
                    flowName = "applicant",
                    identifierType = identifierType,
                    identifier = identifier,
                ),
            )
            Result.success(result)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
