/* Written for app.compose.ScreenComposableRouter (its only caller; see /work/notes/uijava4.md). */
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.booking.CalendarSettings
import app.booking.CalendarState
import java.time.LocalDate

object CalendarComposables {
    /**
     * One calendar day: the selected date of the state with its number of logged entries; a tap
     * hands the date to onItemClicked (disabled for past days when the settings say so).
     */
    @JvmStatic
    @Composable
    fun calendarItem(settings: CalendarSettings, item: CalendarState, onItemClicked: (LocalDate) -> Unit) {
        val date = item.selectedDate
        val enabled = !settings.disablePastDays || !date.isBefore(LocalDate.now())
        Column(
            Modifier.clickable(enabled = enabled) { onItemClicked(date) }.padding(settings.cellPadding.dp)
        ) {
            Text(text = date.dayOfMonth.toString())
            if (item.logDoses && item.dailyLogs.isNotEmpty()) Text(text = item.dailyLogs.size.toString())
        }
    }
}
