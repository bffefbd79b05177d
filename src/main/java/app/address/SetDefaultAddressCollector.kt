/*
 * Marks an address as default through the view model's repository by collecting
 * SetDefaultAddressEmitter's flow, wrapped by o0_2, into AddressResultCollector with selector 1.
 * Any Exception raised is swallowed.
 */
package app.address

import Mp.o0_2
import app.address2.SetDefaultAddressEmitter
import kotlin.Exception

class SetDefaultAddressCollector(
    val viewModel: AddressViewModel,
    val addressId: String
) {
    suspend fun invokeSuspend() {
        try {
            val repository = viewModel.addressRepository
            o0_2(SetDefaultAddressEmitter(repository, addressId, null)).collect(AddressResultCollector(viewModel, 1))
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
