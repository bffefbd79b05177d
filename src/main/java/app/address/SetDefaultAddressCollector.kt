/*
 * Marks an address as default through the view model's repository by collecting
 * SetDefaultAddressEmitter's flow, wrapped by o0_2, into AddressResultCollector with selector 1.
 * Any Exception raised is swallowed, but cancellation is passed on.
 */
package app.address

import kotlinx.coroutines.flow.flow
import app.address2.SetDefaultAddressEmitter
import kotlin.Exception
import kotlinx.coroutines.CancellationException

class SetDefaultAddressCollector(
    val viewModel: AddressViewModel,
    val addressId: String
) {
    suspend fun invokeSuspend() {
        try {
            val repository = viewModel.addressRepository
            flow { SetDefaultAddressEmitter(repository, addressId).invoke(this) }.collect(AddressResultCollector(viewModel, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures are ignored
        }
    }
}
