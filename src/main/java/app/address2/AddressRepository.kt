/*
 * Builds request bodies from domain addresses, calls AddressApi, and converts each ApiResult with
 * toFlowWrapper for callers.
 */
package app.address2

import app.coroutines.SaveAddressesRequest
import app.api.ext.toFlowWrapper
import com.dorravex.model.api.customers.AddressModel
import com.dorravex.model.api.customers.CreateAddressRequestModel
import com.dorravex.model.api.customers.UpdateAddressRequestModel
import com.dorravex.model.theme.account.Address

class AddressRepository(val addressApi: AddressApi) {

    /**
     * Both addresses may be null and are passed into SaveAddressesRequest unchanged.
     */
    suspend fun saveAddresses(
        defaultAddress: Address?,
        shippingAddress: Address?
    ) = addressApi.saveAddresses(
        SaveAddressesRequest(defaultAddress, shippingAddress)
    ).toFlowWrapper()

    suspend fun createAddress(
        isDefaultAddress: Boolean, addressModel: AddressModel
    ) = addressApi.createAddress(isDefaultAddress, CreateAddressRequestModel(addressModel)).toFlowWrapper()

    /**
     * This takes isDefault first but calls the API as (id, isDefault, body), so positional
     * arguments must keep this mapping.
     */
    suspend fun updateAddress(
        isDefaultAddress: Boolean, addressId: String, addressModel: AddressModel
    ) = addressApi
        .updateAddress(
            addressId, isDefaultAddress, UpdateAddressRequestModel(address = addressModel)
        )
        .toFlowWrapper()

}
