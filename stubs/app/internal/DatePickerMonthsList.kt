/*
 * Bridge (Compose material3, repackaged by R8 into app.internal; not a stand-in): the pieces of
 * material3's date picker months list (DatePicker.kt HorizontalMonthsList) that product.cell's
 * ProductCellContent lambda group (kind 1) holds inline:
 * `N_2.e` = the list's semantics block (a horizontal scroll range of 0..0, as the library sets it);
 * `R0_2` = the LazyRow content: one full-width page per month of the year range, each drawn by
 * material3's internal Month(...) with the selected date as the start date and no range, in the
 * calendar model's locale (as material3 1.4 passes it).
 * `A0_2` = DatePickerDefaults (as app/chat/DispatchLambda names it); `A0_2.a` the R8 instance read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Month
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.CalendarMonth
import androidx.compose.material3.numberOfMonthsInRange
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange

typealias A0_2 = DatePickerDefaults

/** The R8 read of DatePickerDefaults' instance (no value is used). */
val DatePickerDefaults.a: DatePickerDefaults get() = this

object N_2 {
    @JvmField
    val e: SemanticsPropertyReceiver.() -> Unit = {
        horizontalScrollAxisRange = ScrollAxisRange(value = { 0f }, maxValue = { 0f })
    }
}

class R0_2(
    private val yearRange: IntRange,
    private val calendarModel: CalendarModel,
    private val today: CalendarDate,
    private val onDateSelectionChange: Function1<Any?, Unit>,
    private val firstMonth: CalendarMonth,
    private val selectedDateMillis: Long?,
    private val dateFormatter: DatePickerFormatter,
    private val selectableDates: SelectableDates,
    private val colors: DatePickerColors,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        check(kind == 0) { "R0_2 kind $kind" }
        scope.items(numberOfMonthsInRange(yearRange)) { index ->
            val month = calendarModel.plusMonths(firstMonth, index)
            Box(modifier = Modifier.fillParentMaxWidth()) {
                Month(
                    month,
                    { millis: Long -> onDateSelectionChange(millis) },
                    today.utcTimeMillis,
                    selectedDateMillis,
                    null,
                    null,
                    dateFormatter,
                    selectableDates,
                    colors,
                    calendarModel.locale,
                )
            }
        }
    }
}
