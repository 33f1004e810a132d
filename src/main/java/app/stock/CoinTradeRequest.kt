/*
 * Trade request body whose coinCode is serialized under the stock_code key, and whose toString
 * prints it as TradeRequest.
 */
package app.stock

import com.google.gson.annotations.SerializedName

data class CoinTradeRequest(
    @SerializedName("stock_code") val coinCode: String,
    @SerializedName("amount") val amount: String,
    @SerializedName("is_all") val isAll: Boolean
) {

    override fun toString(): String {
        return "TradeRequest(coinCode=$coinCode, amount=$amount, isAll=$isAll)"
    }
}
