/*
 * Logger that forwards to android.util.Log, but only while its flag is true. The flag defaults to
 * false and nothing here changes it, so output needs construction with true.
 */
package bluetooth

import android.util.Log

internal class ProductionLogger(private var loggingEnabled: Boolean = false) : Logger {

    /**
     * Prefixes every tag, for example "Scan" becomes "AS/Scan".
     */
    private fun getTag(tag: String): String = "AS/$tag"

    override fun warn(tag: String, message: String) {
        if (isLoggingEnabled()) {
            Log.w(getTag(tag), message)
        }
    }

    override fun debug(tag: String, message: String) {
        if (isLoggingEnabled()) {
            Log.d(getTag(tag), message)
        }
    }

    fun isLoggingEnabled(): Boolean = loggingEnabled

    override fun error(tag: String, message: String, throwable: Throwable?) {
        if (isLoggingEnabled()) {
            Log.e(getTag(tag), message, throwable)
        }
    }

}
