/*
 * Loads the booking calendar for the month MonthNavigationAction stepped forward to: the view
 * model's calendar state moves to the viewed date, keeping the selected date and the logs.
 */
package app.booking

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NextMonthLoader(
    val viewModel: BookingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.calendarState.value = viewModel.calendarState.value.copy(calendar = viewModel.viewedDate)
    }
}
