package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * The answers of one applicant's questionnaire.
 */
data class QuestionnaireSubmitModel(
    val applicantId: String,
    val submitInfo: Map<String, Any?>? = null
)
