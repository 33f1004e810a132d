package app.data

import f9.c_2

/**
 * The purchase amount is nullable, so the amount may come back absent whatever the state.
 */
data class FirstPurchaseData(
    @c_2("state")
    val state: Boolean,
    @c_2("coin_amount")
    val coinAmount: CoinAmount?
)
