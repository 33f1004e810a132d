package app.stock2

import app.json.JsonFieldName

/**
 * coinCode maps to the "stock_code" key rather than "coin_code".
 */
data class CoinTradeRequest(
    @JsonFieldName("stock_code") val coinCode: String,
    @JsonFieldName("amount") val amount: String,
    @JsonFieldName("is_all") val isAll: Boolean
) {

    override fun toString(): String {
        return "TradeRequest(coinCode=$coinCode, amount=$amount, isAll=$isAll)"
    }
}
