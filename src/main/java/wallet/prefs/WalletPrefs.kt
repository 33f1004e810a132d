/*
 * Declares the wallet's persisted status and show-once flags as getter and setter pairs, each flag
 * noted with the preference key it maps to. getStatus is nullable, so callers must handle a status
 * that was never saved.
 */
package wallet.prefs

import app.wallet.StateKind

interface WalletPrefs {

    fun getStatus(): StateKind?
    fun setStatus(status: StateKind)

    // KEY_CRYPTOWALLET_FIRST_OPEN
    fun isIntroShowed(): Boolean
    fun setIntroShowed(value: Boolean)

    // KEY_BITCOIN_TOOLTIP_SHOWN
    fun isBitcoinTooltipShown(): Boolean
    fun setBitcoinTooltipShown(value: Boolean)

    // KEY_BUY_CRYPTO_TOOLTIP_SHOWN
    fun isBuyTooltipShown(): Boolean
    fun setBuyTooltipShown(value: Boolean)

    // KEY_CASHOUT_CRYPTO_TOOLTIP_SHOWN
    fun isCashoutTooltipShown(): Boolean
    fun setCashoutTooltipShown(value: Boolean)

    // KEY_CRYPTO_DIALOG_EYE
    fun isCryptoDialogShown(): Boolean
    fun setCryptoDialogShown(value: Boolean)

}
