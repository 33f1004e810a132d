/*
 * One question's text answer for Gson; isMultiSelect is false unless the caller passes true.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class QuestionAnswer(
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("is_multi_select")
    val isMultiSelect: Boolean = false
)
