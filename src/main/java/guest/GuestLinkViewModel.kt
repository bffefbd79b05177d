/*
 * Holds the guest link screen's state.
 */
package guest

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class GuestLinkViewModel : ViewModel() {
    /**
     * Only the view model writes this flow; callers read it through state, which starts with no
     * error event.
     */
    private val mutableState = MutableStateFlow(GuestLinkViewState())
    val state: StateFlow<GuestLinkViewState> get() = mutableState
}
