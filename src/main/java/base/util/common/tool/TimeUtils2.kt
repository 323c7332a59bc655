/*
 * The formatter getDateFormat builds uses the default locale and is passed into formatTime for
 * each timestamp it formats.
 */
package base.util.common.tool

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats epoch milliseconds with a date pattern. */
object TimeUtils2 {

    @JvmStatic
    fun getDateFormat(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault())

    @JvmStatic
    fun formatTime(millis: Long, format: SimpleDateFormat): String = format.format(Date(millis))
}
