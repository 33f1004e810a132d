/*
 * Optional amount string read from the "USDT" JSON key, null by default.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class CoinAmount(
    @SerializedName("USDT")
    val usdt: String? = null
)
