/*
 * The month of the booking calendar: a header with the month's name and its arrows, then the days in rows of a
 * week starting on Monday. The selected day is filled; a tap on a day hands it to onSelect.
 */
package app.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.booking.CalendarState
import app.mlkit.util.BookingCalendarHeader
import app.selectors.SelectionLambda
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun BookingCalendar(
    modifier: Modifier,
    calendarState: CalendarState,
    selection: LocalDate?,
    onSelect: (Any?) -> Unit,
) {
    val month = calendarState.calendar.withDayOfMonth(1)
    val selected = selection ?: calendarState.selectedDate
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The month between its arrows (BookingCalendarHeader) for the view model the day picker
        // (SelectionLambda) hands days to; the month's name alone otherwise.
        val viewModel = (onSelect as? SelectionLambda)?.viewModel
        if (viewModel != null) BookingCalendarHeader(viewModel, calendarState) else Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")))
        // Blank cells before the first day put it under its weekday (Monday first).
        val cells = List(month.dayOfWeek.value - 1) { null } + (1..month.lengthOfMonth()).map { month.withDayOfMonth(it) }
        cells.chunked(7).forEach { week ->
            Row {
                week.forEach { day ->
                    Box(
                        modifier = Modifier.weight(1f).aspectRatio(1f).then(
                            if (day == null) Modifier else Modifier
                                .background(if (day == selected) Color.Black else Color.Transparent, CircleShape)
                                .clickable { onSelect(day) }
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (day != null) {
                            Text(day.dayOfMonth.toString(), color = if (day == selected) Color.White else Color.Black)
                        }
                    }
                }
                repeat(7 - week.size) { Box(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
