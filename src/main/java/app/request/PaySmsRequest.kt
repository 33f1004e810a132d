/*
 * Same fields as the card body minus the token, with nullable first_zone and second_zone.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PaySmsRequest(
    @SerializedName("transport_code") val transportCode: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("first_zone") val zone1: Int?,
    @SerializedName("second_zone") val zone2: Int?
)
