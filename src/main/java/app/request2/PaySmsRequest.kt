package app.request2

import f9.c_2

/**
 * Same fields as the card request minus the token; zones remain optional.
 */
data class PaySmsRequest(
    @c_2("transport_code") val transportCode: String,
    @c_2("amount") val amount: Int,
    @c_2("first_zone") val zone1: Int?,
    @c_2("second_zone") val zone2: Int?
)
