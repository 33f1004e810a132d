package app.data

import json.JsonFieldName

/**
 * Nullable twin of Question, with no Parcelable support; answers alone is non-null.
 */
data class QuestionItem(
    @JsonFieldName("qt")
    val title: String?,
    @JsonFieldName("qk")
    val fieldName: String?,
    @JsonFieldName("type")
    val type: String?,
    @JsonFieldName("required")
    val required: Boolean?,
    @JsonFieldName("onlyForKzUsers")
    val onlyForKzUsers: Boolean?,
    @JsonFieldName("answers")
    var answers: List<Answer>,
    @JsonFieldName("value")
    var value: String?
)
