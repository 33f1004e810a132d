package app.data

import f9.c_2

/**
 * The key is uppercase "USDT"; the amount is a string and defaults to null.
 */
data class CoinAmount(
    @c_2("USDT")
    val usdt: String? = null
)
