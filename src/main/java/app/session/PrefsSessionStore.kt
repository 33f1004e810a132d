/*
 * Implements SessionStore on a private SharedPreferences file. Each getter reads the stored value
 * directly. Each setter writes through edit {}, which applies asynchronously by default. Setting
 * idNumber to null removes the key, so the getter returns null again. isTimerFinished reads false
 * until it is set.
 */
package app.session

import android.content.Context
import androidx.core.content.edit

class PrefsSessionStore(context: Context): SessionStore {
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    override var idNumber: String?
        get() = preferences.getString(KEY_ID_NUMBER, null)
        set(value) {
            preferences.edit {
                putString(KEY_ID_NUMBER, value)
            }
        }

    override var isTimerFinished: Boolean
        get() = preferences.getBoolean(KEY_TIMER_FINISHED, false)
        set(value) {
            preferences.edit {
                putBoolean(KEY_TIMER_FINISHED, value)
            }
        }

    companion object {
        private const val PREF_NAME = "TYPI_BID"
        private const val KEY_ID_NUMBER = "KEY_ID_NUMBER"
        private const val KEY_TIMER_FINISHED = "KEY_TIMER_FINISHED"
    }
}
