package app.data

import f9.c_2

/**
 * Balance arrives as a string, and either field may be absent in responses.
 */
data class WalletInfoData(
    @c_2("total_balance_in_usdt")
    val total_balance_in_usdt: String?,
    @c_2("wallets")
    val wallets: List<Wallet>?
)
