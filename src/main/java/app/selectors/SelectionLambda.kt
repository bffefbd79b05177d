/*
 * A day chosen on the booking calendar (kind 21): the booking view model takes it as the selected
 * date; selectionState is the calendar's current selection.
 */
package app.selectors

import androidx.compose.runtime.State
import app.booking.BookingViewModel
import java.time.LocalDate

class SelectionLambda(
    val kind: Int,
    val viewModel: BookingViewModel,
    val selectionState: State<*>,
) : (Any?) -> Unit {

    override fun invoke(date: Any?) {
        viewModel.selectDate(date as LocalDate)
    }
}
