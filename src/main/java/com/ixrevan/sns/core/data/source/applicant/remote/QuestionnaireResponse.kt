package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * A questionnaire and the answers given so far: its [title], [description] and [items] as in
 * [Questionnaire].
 */
data class QuestionnaireResponse(
    val id: String? = null,
    val sections: Map<String, Any?>? = null,
    val title: String? = null,
    val description: String? = null,
    val items: List<Questionnaire.Item>? = null
)
