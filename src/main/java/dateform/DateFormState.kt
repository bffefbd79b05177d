/*
 * A form with a date (kept on one side of a boundary date) and a phone number (CodeHolder kinds
 * 21 and 22): its state, its view model and its fragment. Written from their one caller: the
 * fragment inflates nothing and only holds the view model; a picked day is reported as the
 * one-off [DateFormViewModel.dateSelected].
 */
package dateform

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow

data class DateFormState(
    val selectedDate: LocalDate = LocalDate.now(),
    val phoneNumber: String? = null,
)

class DateFormViewModel : ViewModel() {
    /** The date the form shows. */
    var selectedDate: LocalDate = LocalDate.now()

    /** The date the selection may not pass (see [selectsAfterBoundary]). */
    var boundaryDate: LocalDate = LocalDate.now()

    /** True: only dates on or after [boundaryDate] are taken; false: only dates on or before it. */
    var selectsAfterBoundary: Boolean = false

    val uiState: MutableState<DateFormState> = mutableStateOf(DateFormState(selectedDate))

    /** The last date the user picked, for whoever acts on it; null until one is picked. */
    val dateSelected = MutableStateFlow<LocalDate?>(null)

    fun onDateSelected(date: LocalDate) {
        dateSelected.value = date
    }

    fun setPhoneNumber(phoneNumber: String?) {
        uiState.value = uiState.value.copy(phoneNumber = phoneNumber)
    }
}

class DateFormFragment : Fragment() {
    val viewModel: DateFormViewModel by viewModels()
}
