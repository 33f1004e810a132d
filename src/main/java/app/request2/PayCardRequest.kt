package app.request2

import f9.c_2

/**
 * Both zone fields are nullable, so a payment may be sent without either zone.
 */
data class PayCardRequest(
    @c_2("mc_duck_token") val mcDuckToken: String,
    @c_2("transport_code") val transportCode: String,
    @c_2("amount") val amount: Int,
    @c_2("first_zone") val zone1: Int?,
    @c_2("second_zone") val zone2: Int?
)
