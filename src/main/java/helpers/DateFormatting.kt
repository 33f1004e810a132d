package helpers

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Turns a server time stamp such as "2024-03-05T14:07:00Z" into "05.03.2024 14:07" in the
 * device's time zone; text that is not such a time stamp is returned unchanged.
 */
fun String.toFormattedDate(): String {
    val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    parser.timeZone = TimeZone.getTimeZone("UTC")
    return try {
        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(parser.parse(this)!!)
    } catch (e: ParseException) {
        this
    }
}
