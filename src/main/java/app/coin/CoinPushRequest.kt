/*
 * Gson request body carrying a single state option under the state_option key.
 */
package app.coin

import com.google.gson.annotations.SerializedName

data class CoinPushRequest(
    @SerializedName("state_option") val stateOption: String
)
