/*
 * One logged treatment on the booking calendar: its day and what was booked for it.
 */
package app.booking

import java.time.LocalDate

data class BookingEntry(
    val date: LocalDate,
    val title: String? = null,
)
