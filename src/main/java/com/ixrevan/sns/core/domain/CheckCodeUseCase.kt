package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

/**
 * Checks the code sent to the applicant's email or phone; the answer is the applicant with it confirmed.
 */
class CheckCodeUseCase internal constructor(
    private val settingsRepository: SettingsRepository,
    private val applicantRepository: ApplicantRepository,
) {

    suspend fun checkCode(identifier: String, code: String): Result<Applicant> = try {
        Result.success(applicantRepository.checkCode(settingsRepository.applicantId, identifier, code))
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
