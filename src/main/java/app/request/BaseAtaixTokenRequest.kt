/*
 * Gson body holding only the ataix token, serialized under key ataix_token.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BaseAtaixTokenRequest(
    @SerializedName("ataix_token")
    val ataixToken: String
)
