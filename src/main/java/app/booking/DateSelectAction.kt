/*
 * Click handler that passes the date to the booking view model's selectDate; both index branches
 * do the same, and a null date throws.
 */
package app.booking

import java.time.LocalDate

class DateSelectAction(
    val viewModel: AuthSwitchMaps,
    val date: LocalDate?,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> viewModel.bookingViewModel().selectDate(date!!)
            else -> viewModel.bookingViewModel().selectDate(date!!)
        }
    }
}
