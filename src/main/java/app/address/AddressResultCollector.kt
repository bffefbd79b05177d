/*
 * Receives the answer of an address call of the address list: selector 0 a deletion, selector 1
 * the new default address. A confirmed deletion removes the address from the stored customer; a
 * default-address answer carries the updated customer, which is stored. After either the list
 * state is rebuilt from the stored customer.
 */
package app.address

import app.customer.PreferencesStorage
import com.dorravex.model.api.customers.DefaultAddressResponseModel
import com.dorravex.model.api.customers.DeleteAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

class AddressResultCollector(private val viewModel: AddressViewModel, private val selector: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val preferences = viewModel.vennSharedPreferences as PreferencesStorage
        if (selector == 0) {
            val customer = preferences.getCustomer()
            if ((value as DeleteAddressResponseModel?)?.success == true && customer != null) {
                preferences.setCustomer(
                    customer.copy(addresses = customer.addresses?.filter { it.id != viewModel.deletingAddressId })
                )
            }
        } else if (selector == 1) {
            val customer = (value as DefaultAddressResponseModel?)?.data?.customer
            if (customer != null) {
                preferences.setCustomer(customer)
            }
        }
        viewModel.loadCustomer()
    }
}
