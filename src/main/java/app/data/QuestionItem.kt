/*
 * QuestionItem uses the same JSON keys as Question, but every field except answers is nullable,
 * and it is not Parcelable.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class QuestionItem(
    @SerializedName("qt")
    val title: String?,
    @SerializedName("qk")
    val fieldName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("onlyForKzUsers")
    val onlyForKzUsers: Boolean?,
    @SerializedName("answers")
    var answers: List<Answer>,
    @SerializedName("value")
    var value: String?
)
