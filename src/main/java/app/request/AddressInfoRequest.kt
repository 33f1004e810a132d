/*
 * Gson body pairing the ataix token with an optional address and a text amount.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AddressInfoRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("amount")
        val amount: String? = null
)
