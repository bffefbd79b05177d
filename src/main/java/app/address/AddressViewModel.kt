/*
 * Holds the address screen's state in a state flow seeded with AddressUiState(null), exposed
 * through stateFlow as the same object, and replaces it in loadCustomer with a state built from
 * the customer read from preferences.
 */
package app.address

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableStateFlow as F0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    val _stateFlow: F0_2<AddressUiState> = MutableStateFlow(AddressUiState(null))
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
        } while (!_stateFlow.compareAndSet(currentState, AddressUiState(customer)))
    }

    /**
     * The id of the address whose deletion was asked last; once the backend confirms it, the
     * address leaves the stored customer.
     */
    var deletingAddressId: String? = null

    /** Deletes the address with this id, then rebuilds the list (DeleteAddressCollector). */
    fun deleteAddress(addressId: String) {
        deletingAddressId = addressId
        viewModelScope.launch { DeleteAddressCollector(this@AddressViewModel, addressId).invokeSuspend() }
    }

    /** Makes the address with this id the default one, then rebuilds the list. */
    fun setDefaultAddress(addressId: String) {
        viewModelScope.launch { SetDefaultAddressCollector(this@AddressViewModel, addressId).invokeSuspend() }
    }
}
