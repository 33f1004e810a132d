/*
 * Returns SystemClock.elapsedRealtime, the milliseconds since boot including deep sleep, through
 * an instance.
 */
package bluetooth

import android.os.SystemClock

class SystemClockWrapper {

    fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }
}
