package app.coin

import app.json.JsonFieldName

/**
 * Amount is a string, not a number; isAll is a separate boolean.
 */
data class TradeRequest(
    @JsonFieldName("coin_code") val coinCode: String,
    @JsonFieldName("amount") val amount: String,
    @JsonFieldName("is_all") val isAll: Boolean
)
