/*
 * Stand-in (Sentry's date helpers, as the decompiled helpers name them).
 */
package dates

import java.util.Date

object DateUtils {
    /** The current date and time. */
    @JvmStatic
    fun getCurrentDateTime(): Date = io.sentry.DateUtils.getCurrentDateTime()
}
