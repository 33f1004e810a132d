/*
 * Gson-mapped trade body with a coin code, the amount as text, and an is_all flag.
 */
package app.coin

import com.google.gson.annotations.SerializedName

data class TradeRequest(
    @SerializedName("coin_code") val coinCode: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("is_all") val isAll: Boolean
)
