/*
 * Body with the token, transport code and amount; both zones are nullable and map to first_zone
 * and second_zone.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PayCardRequest(
    @SerializedName("mc_duck_token") val mcDuckToken: String,
    @SerializedName("transport_code") val transportCode: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("first_zone") val zone1: Int?,
    @SerializedName("second_zone") val zone2: Int?
)
