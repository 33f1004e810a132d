package app.data

import f9.c_2

/**
 * Both the result and the data object are nullable.
 */
data class FirstPurchaseResponse(
    val result: String?,
    @c_2("data")
    val data: FirstPurchaseData?
)
