/*
 * Gson body sending the ataix token and an optional coinCode value under key status.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class OrdersRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("status")
        val coinCode: String? = null
)
