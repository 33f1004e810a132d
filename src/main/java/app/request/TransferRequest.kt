/*
 * Gson body with the ataix token, a text amount, from and to strings and an operation type, all
 * required.
 */
package app.request

import com.google.gson.annotations.SerializedName

class TransferRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("from")
        val from: String,
        @SerializedName("to")
        val to: String,
        @SerializedName("operation_type")
        val operationType: String
)
