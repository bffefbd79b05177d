/*
 * Holds the address screen's state in a state flow seeded with AddressUiState(null), exposed
 * through stateFlow as the same object, and replaces it in loadCustomer with a state built from
 * the customer read from preferences.
 */
package app.address

import Mp.B_2
import Mp.F0_2
import androidx.lifecycle.ViewModel
import app.config.VennConfig
import app.customer.PreferencesStorage
import preferences.VennSharedPreferences
import app.address2.AddressRepository
import resources.ResourceProvider
import com.dorravex.model.config.Customer

class AddressViewModel(
    val vennConfig: VennConfig,
    val resourceProvider: ResourceProvider,
    val vennSharedPreferences: VennSharedPreferences,
    val addressRepository: AddressRepository
) : ViewModel() {

    val _stateFlow: F0_2<AddressUiState> = B_2.c(AddressUiState(null))
    val stateFlow: F0_2<AddressUiState> = _stateFlow

    /**
     * vennSharedPreferences must be a PreferencesStorage, or the cast throws ClassCastException.
     * Each retry re-reads the customer and builds the new state from the customer alone.
     */
    fun loadCustomer() {
        var currentState: AddressUiState
        var customer: Customer?
        // Retry until the state is swapped without a concurrent change
        do {
            currentState = _stateFlow.value
            customer = (vennSharedPreferences as PreferencesStorage).getCustomer()
        } while (!_stateFlow.j(currentState, AddressUiState(customer)))
    }
}
