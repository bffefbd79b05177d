/*
 * Loads the booking calendar for the month MonthNavigationAction stepped back to: the view model's
 * calendar state moves to [month], or to the view model's viewed date when none is given, keeping
 * the selected date and the logs.
 */
package app.booking

import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PreviousMonthLoader(
    val viewModel: BookingViewModel,
    val month: LocalDate?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val shown = month ?: viewModel.viewedDate
        viewModel.calendarState.value = viewModel.calendarState.value.copy(calendar = shown)
    }
}
