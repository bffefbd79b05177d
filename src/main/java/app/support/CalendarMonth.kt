/*
 * The month a booking calendar shows, under the name the calendar cells read it by: the state's
 * calendar date, whose month is on screen.
 */
package app.support

import app.booking.CalendarState
import java.time.LocalDate

val CalendarState.visibleMonth: LocalDate
    get() = calendar
