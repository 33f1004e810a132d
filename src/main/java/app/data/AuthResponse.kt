/*
 * Gson model with a token string, a forgot-confirm link and a result string, all declared
 * non-null.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("ataix_token")
    val ataixToken: String,
    @SerializedName("forgot_confirm_link")
    val forgotConfirmLink: String,
    @SerializedName("result")
    val result: String
)
