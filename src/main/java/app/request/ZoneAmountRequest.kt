/*
 * Transport code plus two zones; unlike the payment bodies, neither zone may be null here.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ZoneAmountRequest(
    @SerializedName("transport_code") val transportCode: String,
    @SerializedName("first_zone") val zone1: Int,
    @SerializedName("second_zone") val zone2: Int,
)
