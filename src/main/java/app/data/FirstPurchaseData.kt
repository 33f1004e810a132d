/*
 * Gson target that pairs a state flag with an optional coin amount.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class FirstPurchaseData(
    @SerializedName("state")
    val state: Boolean,
    @SerializedName("coin_amount")
    val coinAmount: CoinAmount?
)
