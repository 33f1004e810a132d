/*
 * Keeps the obterel status and its show-once tooltip and intro flags in the app's private
 * SharedPreferences file, one key per value. Each getter reads its key with a default (false for
 * booleans, -1 for ints), so a fresh install reads as "not shown" and an unset status. Each setter
 * writes through the androidx edit block, which applies the change when the block ends.
 * SharedWalletPrefs opens the same file, so every key here must differ from its keys.
 */
package obterel.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.cashout.ItemStatus

class SharedObterelPrefs(context: Context) : ObterelPrefs {

    companion object {
        /**
         * Same file as SharedWalletPrefs, hence the STOCK and OBTEREL prefixes to keep keys
         * from colliding.
         */
        private const val PREF_NAME = "TYPI_PREF_NAME"

        /**
         * Differs from the wallet's plain "KEY_STATUS" in the shared file; if the two matched,
         * both classes would read and overwrite one int.
         */
        private const val KEY_STATUS = "KEY_STOCK_STATUS"

        private const val KEY_INTRO_SHOWED = "KEY_OBTEREL_FIRST_OPEN"
        /**
         * This key holds an int, so any reader must use getInt, since getBoolean on it throws
         * ClassCastException.
         */
        private const val KEY_KASPI_TOOLTIP_SHOWN = "KEY_KASPI_TOOLTIP_SHOWN_NEW"
        private const val KEY_FREEDOM_TOOLTIP_SHOWN = "KEY_FREEDOM_TOOLTIP_SHOWN"
        private const val KEY_BUY_TOOLTIP_SHOWN = "KEY_BUY_STOCK_TOOLTIP_SHOWN"
        private const val KEY_CASHOUT_TOOLTIP_SHOWN = "KEY_CASHOUT_TOOLTIP_SHOWN"
    }

    /**
     * MODE_PRIVATE keeps the file to this app; every getter and setter below goes through this one
     * instance.
     */
    private val preferences: SharedPreferences = context
            .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)


    /**
     * Status, stored by its int value (-1 when not set)
     */
    override fun getStatus(): ItemStatus? {
        // A never-written key gives -1, which goes to ItemStatus.find unchanged; the nullable
        // return leaves callers to handle null.
        return ItemStatus.find(preferences.getInt(KEY_STATUS, -1))
    }

    override fun setStatus(status: ItemStatus) {
        preferences.edit {
            // Stores status.value, the same int getStatus later passes to find, so the round trip
            // relies on find matching it.
            putInt(KEY_STATUS, status.value)
        }
    }

    /**
     * Is shown at least once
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
     * Kaspi Tooltip
     * Stored as an int, -1 when not set
     */
    override fun isKaspiTooltipShown(): Int {
        // Returns the raw stored int with no mapping; -1 means never set, and any other value
        // passes through.
        return preferences.getInt(KEY_KASPI_TOOLTIP_SHOWN, -1)
    }

    override fun setKaspiTooltipShown(value: Int) {
        preferences.edit {
            putInt(KEY_KASPI_TOOLTIP_SHOWN, value)
        }
    }


    /**
     * Freedom Tooltip
     */
    override fun isFreedomTooltipShown(): Boolean {
        return preferences.getBoolean(KEY_FREEDOM_TOOLTIP_SHOWN, false)
    }

    override fun setFreedomTooltipShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_FREEDOM_TOOLTIP_SHOWN, value)
        }
    }

    /**
     *  Buy Stock Tooltip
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
     *  Cashout Tooltip
     */
    override fun isCashoutTooltipShown(): Boolean {
        return preferences.getBoolean(KEY_CASHOUT_TOOLTIP_SHOWN, false)
    }

    override fun setCashoutTooltipShown(value: Boolean) {
        preferences.edit {
            putBoolean(KEY_CASHOUT_TOOLTIP_SHOWN, value)
        }
    }


}
