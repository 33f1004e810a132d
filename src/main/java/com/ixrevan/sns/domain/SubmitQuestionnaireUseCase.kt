/*
 * Submits a filled questionnaire through the applicant repository and wraps either the returned
 * response or any thrown exception in a Result.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel

class SubmitQuestionnaireUseCase(private val applicantRepository: ApplicantRepository) {

    suspend operator fun invoke(questionnaire: QuestionnaireSubmitModel): Result<QuestionnaireResponse> {
        return try {
            val response = applicantRepository.submitQuestionnaire(questionnaire)
            Result.success(response)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
