/*
 * Gson body with a coin code and a text amount; it carries no token.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TradeRequest(
        @SerializedName("coin_code")
        val coinCode: String,
        @SerializedName("amount")
        val amount: String
)
