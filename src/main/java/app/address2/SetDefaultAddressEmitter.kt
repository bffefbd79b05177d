/*
 * Marks the stored addressId as default when invoked and emits the single response. Any thrown
 * exception propagates out of invoke.
 */
package app.address2

import com.dorravex.model.api.customers.DefaultAddressResponseModel
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultAddressEmitter(
    private val repository: AddressRepository,
    private val addressId: String,
) {
    suspend fun invoke(downstream: FlowCollector<DefaultAddressResponseModel?>) {
        downstream.emit(repository.addressApi.setDefaultAddress(addressId))
    }
}
