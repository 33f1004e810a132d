/*
 * Loads the current applicant's questionnaire and pairs it with a submit model built from the
 * applicant id and submit info. The questionnaire id comes from the applicant's QUESTIONNAIRE
 * document, with primaryId preferred over fallbackId. Every exception, including a missing id, is
 * returned as Result.failure instead of being thrown.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireSubmitModel
import com.ixrevan.sns.core.data.source.dynamic.DataRepository

class RequestQuestionnaireUseCase(
    private val applicantRepository: ApplicantRepository,
    private val dataRepository: DataRepository
) {
    /**
     * Pulls both repositories from the ServiceLocator.
     */
    constructor(serviceLocator: ServiceLocator) : this(
        applicantRepository = serviceLocator.applicantRepository,
        dataRepository = serviceLocator.dataRepository
    )

    suspend operator fun invoke(): Result<QuestionnaireInfo> {
        return try {
            val applicant = dataRepository.getApplicant()
            val applicantId = applicant.id
            val docSet = applicant.findDocument(DocumentType("QUESTIONNAIRE"))
            // fallbackId is used only when primaryId is null; an empty primaryId is kept and then
            // rejected by the require below.
            val questionnaireId = docSet?.primaryId ?: docSet?.fallbackId
            // Throws IllegalArgumentException, which the catch turns into a failure, and
            // smart-casts the id to a non-null String.
            require(!questionnaireId.isNullOrEmpty())
            val response = applicantRepository.loadQuestionnaire(questionnaireId)
            Result.success(
                QuestionnaireInfo(
                    questionnaireResponse = response,
                    questionnaireSubmitModel = QuestionnaireSubmitModel(applicantId, applicant.submitInfo)
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The submit model is nullable, although invoke always sets it.
     */
    data class QuestionnaireInfo(
        val questionnaireResponse: QuestionnaireResponse,
        val questionnaireSubmitModel: QuestionnaireSubmitModel?
    )
}
