/*
 * Request body holding a state_option value, and its toString labels it StockPushRequest.
 */
package app.stock

import com.google.gson.annotations.SerializedName

data class StockPushStateRequest(
    @SerializedName("state_option") val stateOption: String
) {

    override fun toString(): String {
        return "StockPushRequest(stateOption=$stateOption)"
    }
}
