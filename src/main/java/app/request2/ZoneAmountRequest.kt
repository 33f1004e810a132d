package app.request2

import f9.c_2

/**
 * Unlike the payment requests, both zones are required here and never null.
 */
data class ZoneAmountRequest(
    @c_2("transport_code") val transportCode: String,
    @c_2("first_zone") val zone1: Int,
    @c_2("second_zone") val zone2: Int,
)
