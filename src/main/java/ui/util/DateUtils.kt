/*
 * Static-callable check that two dates share a calendar day, comparing year and day-of-year in the
 * default time zone. For example, 23:59 and 00:01 the next morning differ.
 */
package ui.util

import java.util.Calendar
import java.util.Date

object DateUtils {
    @JvmStatic
    fun isSameDate(date1: Date, date2: Date): Boolean {
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
            cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
    }
}
