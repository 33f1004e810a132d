/*
 * Gson history body: the ataix token plus an optional coin code and transaction type, both null by
 * default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TransactionHistoryRequest(
        @SerializedName("ataix_token")
        val ataixToken: String,
        @SerializedName("coin_code")
        val coinCode: String? = null,
        @SerializedName("transaction_type")
        val transactionType: String? = null
)
