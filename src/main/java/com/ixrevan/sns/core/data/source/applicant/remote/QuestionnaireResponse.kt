package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * A questionnaire and the answers given so far.
 */
data class QuestionnaireResponse(
    val id: String? = null,
    val sections: Map<String, Any?>? = null
)
