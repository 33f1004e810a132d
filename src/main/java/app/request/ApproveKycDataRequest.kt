/*
 * Gson body that sends the ataix token with lists of question answers and yes-or-no confirmations.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ApproveKycDataRequest(
    @SerializedName("ataix_token")
    val ataixToken: String,
    @SerializedName("questions")
    val questions: List<QuestionAnswer>,
    @SerializedName("confirmations")
    val confirmations: List<ConfirmationAnswer>
)
