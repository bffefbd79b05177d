/*
 * Moves the month shown by a booking view model one step back or forward, then starts a coroutine
 * that loads data for the new month. The constructor's kind picks the direction: 0 steps back and
 * any other value steps forward. The forward step first returns early when canGoToPreviousMonth()
 * is false. In both directions viewedDate is replaced before the loader, which receives the same
 * view model, is launched in viewModelScope.
 */
package app.compose

import androidx.lifecycle.viewModelScope
import app.booking.BookingViewModel
import app.booking.NextMonthLoader
import app.booking.PreviousMonthLoader
import coroutines.Coroutines

class MonthNavigationAction(
    @JvmField val state: BookingViewModel,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when(kind) {
            0 -> {
                val viewModel = state
                viewModel.today.lengthOfMonth()

                // Handle year rollover for previous button
                if (viewModel.viewedDate.monthValue > 1) {
                    // For February through December only the month changes and the day is carried
                    // over; e.g. a viewed date in March 2024 becomes February 2024.
                    viewModel.viewedDate = viewModel.viewedDate.withMonth(viewModel.viewedDate.monthValue - 1)
                } else if (viewModel.viewedDate.monthValue == 1) {
                    // January has no month 0, so the year drops by one and the date becomes 1
                    // December; e.g. January 2024 gives 1 December 2023.
                    viewModel.viewedDate = viewModel.viewedDate
                        .withYear(viewModel.viewedDate.year - 1)
                        .withMonth(12)
                        .withDayOfMonth(1)
                }

                Coroutines.launch(viewModel.viewModelScope, null, null, PreviousMonthLoader(viewModel, null, null), 3)
            }
            else -> {
                val viewModel = state
                // When this check fails, the method returns without touching viewedDate or
                // launching any loader.
                if (!viewModel.canGoToPreviousMonth()) {
                    return
                }

                // Handle the complex date logic for next month
                if ((viewModel.viewedDate.monthValue < viewModel.today.monthValue && viewModel.viewedDate.year == viewModel.today.year) || viewModel.isPremium || (viewModel.viewedDate.monthValue < 12 && (viewModel.viewedDate.year != viewModel.today.year || viewModel.isPremium))) {
                    // E.g. with today in June 2024 and a viewed date in April 2024, the first
                    // clause holds and the view moves to May 2024.
                    viewModel.viewedDate = viewModel.viewedDate.withMonth(viewModel.viewedDate.monthValue + 1)
                } else if ((viewModel.viewedDate.year < viewModel.today.year || viewModel.isPremium) && viewModel.viewedDate.monthValue == 12) {
                    // A December before today's year, e.g. December 2023 with today in 2024, rolls
                    // over to January 2024.
                    var date = viewModel.viewedDate.withYear(viewModel.viewedDate.year + 1).withMonth(1)
                    // Compared against the month shown before moving on
                    if (viewModel.viewedDate.month != viewModel.today.month) {
                        date = date.withDayOfMonth(1)
                    }
                    viewModel.viewedDate = date
                }

                Coroutines.launch(viewModel.viewModelScope, null, null, NextMonthLoader(viewModel, null), 3)
            }
        }
    }
}
