/*
 * Immutable calendar snapshot whose default selection is a week after today.
 */
package app.booking

import java.time.LocalDate

data class CalendarState(
    val calendar: LocalDate = LocalDate.now(),
    val selectedDate: LocalDate = LocalDate.now().plusDays(7),
    val dailyLogs: List<BookingEntry> = emptyList(),
    val logDoses: Boolean = true,
)
