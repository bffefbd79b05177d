/*
 * Saves both addresses through the view model's repository and passes each emitted result to
 * HandleSaveResult, cancelling handling of any older emission.
 */
package addresses

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.SaveAddressesCoroutine(
    viewModel: AddressViewModel,
    billingAddress: com.dorravex.model.theme.account.Address,
    shippingAddress: com.dorravex.model.theme.account.Address,
) {
    viewModel.addressRepository
        .saveAddresses(billingAddress, shippingAddress)
        .collectLatest(ApiResultCollector(viewModel)::collect)
}
