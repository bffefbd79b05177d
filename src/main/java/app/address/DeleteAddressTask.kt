package app.address

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine block that deletes the address [addressId] through the view model. */
@Suppress("UNUSED_PARAMETER")
fun DeleteAddressTask(viewModel: AddressViewModel, addressId: String, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.deleteAddress(addressId)
}
