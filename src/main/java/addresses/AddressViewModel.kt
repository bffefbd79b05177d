/*
 * Keeps the address screen's UI state in a private MutableStateFlow and exposes it read-only as
 * state. The customer is copied into that state once, when the view model is built.
 */
package addresses

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import preferences.VennSharedPreferences as AppPreferences
import app.address2.AddressRepository
import app.address2.CustomerAccountRepository
import app.customer.PreferencesStorage

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val vennSharedPreferences: AppPreferences,
    val customerRepository: CustomerAccountRepository,
    val addressRepository: AddressRepository
) : ViewModel() {
    private val mutableState = MutableStateFlow(AddressesUiState(false, null, null))
    val state = mutableState.asStateFlow()

    /** The mutable state, for the collectors that update it. */
    internal val _state get() = mutableState

    init {
        mutableState.update {
            // The cast assumes the injected AppPreferences is also a PreferencesStorage; any other
            // implementation throws ClassCastException while the view model is being constructed.
            it.copy(customer = (vennSharedPreferences as PreferencesStorage).customer)
        }
    }
}
