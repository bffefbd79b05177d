/* A point in time in milliseconds (now by default) and the start of its day in the default time zone. */
package timeutil

import java.util.Calendar

class DateValue(private val millis: Long = System.currentTimeMillis()) {

    fun timeMillis(): Long = millis

    fun startOfDay(): DateValue {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return DateValue(calendar.timeInMillis)
    }
}
