/*
 * Total balance in USDT as a string, plus an optional list of Wallet entries.
 */
package app.data

import com.google.gson.annotations.SerializedName

data class WalletInfoData(
    @SerializedName("total_balance_in_usdt")
    val total_balance_in_usdt: String?,
    @SerializedName("wallets")
    val wallets: List<Wallet>?
)
