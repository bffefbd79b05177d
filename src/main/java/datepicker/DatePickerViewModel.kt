/*
 * The date picker's view model (CodeHolder kind 10): a picked date (ISO yyyy-MM-dd) is kept as the
 * start of that day in the store's time zone. Written from its one caller; what the picked date
 * drives next is not in the tree.
 */
package datepicker

import androidx.lifecycle.ViewModel
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow

class DatePickerViewModel : ViewModel() {

    /** The picked date, at the start of the day in the store's zone; null until one is picked. */
    val selectedDate = MutableStateFlow<ZonedDateTime?>(null)

    fun handleDateChange(date: String, storeZoneId: ZoneId) {
        selectedDate.value = LocalDate.parse(date).atStartOfDay(storeZoneId)
    }
}
