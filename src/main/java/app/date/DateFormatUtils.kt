/*
 * Turns a date text from one pattern into another for display, e.g. "2024-03-05T10:00:00Z" read
 * with "yyyy-MM-dd'T'HH:mm:ssX" and written with "dd MMMM yyyy" gives "05 March 2024". Text that
 * does not match the input pattern is shown as it is.
 */
package app.date

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

object DateFormatUtils {
    @JvmStatic
    fun ComposeDateFormat(value: String, inputPattern: String, outputPattern: String): String =
        try {
            OffsetDateTime.parse(value, DateTimeFormatter.ofPattern(inputPattern)).format(DateTimeFormatter.ofPattern(outputPattern))
        } catch (e: DateTimeParseException) {
            value
        }
}
