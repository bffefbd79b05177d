/*
 * Deletes an address through the view model's repository by collecting DeleteAddressEmitter's
 * flow, wrapped by o0_2, into AddressResultCollector with selector 0. Any Exception raised while
 * building or collecting the flow is swallowed, but cancellation is passed on.
 */
package app.address

import kotlinx.coroutines.flow.flow
import app.address2.DeleteAddressEmitter
import kotlin.Exception
import kotlinx.coroutines.CancellationException

class DeleteAddressCollector(
    val viewModel: AddressViewModel,
    val addressId: String
) {
    suspend fun invokeSuspend() {
        try {
            val repository = viewModel.addressRepository
            flow { DeleteAddressEmitter(repository, addressId).invoke(this) }.collect(AddressResultCollector(viewModel, 0))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Failures are ignored
        }
    }
}
