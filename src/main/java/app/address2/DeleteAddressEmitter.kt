/*
 * Deletes the stored addressId when invoked and emits the single response. Any thrown exception
 * propagates out of invoke.
 */
package app.address2

import com.dorravex.model.api.customers.DeleteAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

class DeleteAddressEmitter(
    private val repository: AddressRepository,
    private val addressId: String,
) {
    suspend fun invoke(downstream: FlowCollector<DeleteAddressResponseModel?>) {
        downstream.emit(repository.addressApi.deleteAddress(addressId))
    }
}
