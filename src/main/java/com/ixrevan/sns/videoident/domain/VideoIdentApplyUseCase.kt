/*
 * Applies for video identification using the codec stored in settings. It returns the repository's
 * response, or, on any exception, a failed Result holding whatever the common repository's
 * reporting returns.
 */
package com.ixrevan.sns.videoident.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.ApplyResponse
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.base.reportException

internal class VideoIdentApplyUseCase(
    private val settingsRepository: SettingsRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository
) {
    suspend operator fun invoke(): Result<ApplyResponse> {
        return try {
            // The codec is fetched inside the try, so a settings failure is reported and returned
            // just like a failed apply.
            val codec = settingsRepository.getVideoIdentCodec()
            val applyResponse = applicantRepository.applyForVideoIdent(codec)
            Result.success(applyResponse)
        } catch (e: Exception) {
            Result.failure(commonRepository.reportException(e))
        }
    }
}
