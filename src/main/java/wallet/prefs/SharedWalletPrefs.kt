/*
 * Keeps the wallet status and its show-once intro, tooltip and dialog flags in the app's private
 * SharedPreferences file, one key per value. Getters read with a default, false for flags and -1
 * for status, so an unwritten key reads as "not shown" or unset. Setters write through the
 * androidx edit block, which applies when the block ends. SharedObterelPrefs opens the same file,
 * so these keys must not match its keys.
 */
package wallet.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.wallet.StateKind

class SharedWalletPrefs(context: Context) : WalletPrefs {

    companion object {
        /**
         * Shared with SharedObterelPrefs, so both classes write one preferences file; status
         * keys must stay distinct across them.
         */
        private const val PREF_NAME = "TYPI_PREF_NAME"

        /**
         * Unprefixed, unlike the obterel "KEY_STOCK_STATUS"; renaming this key drops the status
         * already saved under it.
         */
        private const val KEY_STATUS = "KEY_STATUS"

        private const val KEY_INTRO_SHOWED = "KEY_CRYPTOWALLET_FIRST_OPEN"
        private const val KEY_BITCOIN_TOOLTIP_SHOWN = "KEY_BITCOIN_TOOLTIP_SHOWN"
        private const val KEY_BUY_TOOLTIP_SHOWN = "KEY_BUY_CRYPTO_TOOLTIP_SHOWN"
        private const val KEY_CASHOUT_TOOLTIP_SHOWN = "KEY_CASHOUT_CRYPTO_TOOLTIP_SHOWN"
        private const val KEY_CRYPTO_DIALOG_EYE = "KEY_CRYPTO_DIALOG_EYE"
    }

    /**
     * One private-mode instance serves every getter and setter in this class.
     */
    private val preferences: SharedPreferences = context
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    /**
     * Status, stored by its int value (-1 when not set)
     */
    override fun getStatus(): StateKind? {
        // Unset reads as -1, handed to StateKind.find; the nullable return leaves null handling to
        // callers.
        return StateKind.find(preferences.getInt(KEY_STATUS, -1))
    }

    override fun setStatus(status: StateKind) {
        preferences.edit {
            // Saves status.value, the int getStatus gives back to find.
            putInt(KEY_STATUS, status.value)
        }
    }

    /**
     * Is shown at least once
     * KEY_CRYPTOWALLET_FIRST_OPEN
     */
    override fun isIntroShowed(): Boolean {
        return preferences.getBoolean(KEY_INTRO_SHOWED, false)
    }

    override fun setIntroShowed(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_INTRO_SHOWED, value)
        }
    }

    /**
     *  Bitcoin Tooltip
     */
    override fun isBitcoinTooltipShown(): Boolean {
        return preferences.getBoolean(KEY_BITCOIN_TOOLTIP_SHOWN, false)
    }

    override fun setBitcoinTooltipShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_BITCOIN_TOOLTIP_SHOWN, value)
        }
    }

    /**
     *  Buy Crypto Tooltip
     */
    override fun isBuyTooltipShown(): Boolean {
        return preferences.getBoolean(KEY_BUY_TOOLTIP_SHOWN, false)
    }

    override fun setBuyTooltipShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_BUY_TOOLTIP_SHOWN, value)
        }
    }

    /**
     *  Cashout Crypto Tooltip
     */
    override fun isCashoutTooltipShown(): Boolean {
        return preferences.getBoolean(KEY_CASHOUT_TOOLTIP_SHOWN, false)
    }

    override fun setCashoutTooltipShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_CASHOUT_TOOLTIP_SHOWN, value)
        }
    }

    /**
     * Crypto Dialog Shown
     * KEY_CRYPTO_DIALOG_EYE
     */
    override fun isCryptoDialogShown(): Boolean {
        // Reads false until setCryptoDialogShown(true) has been applied.
        return preferences.getBoolean(KEY_CRYPTO_DIALOG_EYE, false)
    }

    override fun setCryptoDialogShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_CRYPTO_DIALOG_EYE, value)
        }
    }

}
