/*
 * Gson withdrawal body: the ataix token is required, while address, currency and a Double amount
 * default to null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class WithdrawRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("address")
        val address: String? = null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("currency")
        val currency: String? = null
)
