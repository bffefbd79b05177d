/*
 * The set-as-default action of an address cell: asks the address list's view model to make that
 * address the default one. kind is the variant the list passes (15).
 */
package app.callbacks

import app.address.AddressViewModel
import com.dorravex.model.theme.account.Address

class ViewModelCallback(val viewModel: AddressViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(address: Any?) {
        (address as Address).id?.let { viewModel.setDefaultAddress(it) }
    }
}
