package app.request2

import f9.c_2

/**
 * The transport_code key must match what the server expects for this request.
 */
data class AmountRequest(
    @c_2("transport_code") val transportCode: String
)
