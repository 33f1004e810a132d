/*
 * One yes-or-no confirmation, pairing question text with a Boolean answer, for Gson.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ConfirmationAnswer(
    @SerializedName("question")
    val question: String,
    @SerializedName("answer")
    val answer: Boolean
)
