/*
 * The two buttons of the address list's delete confirmation: CloseAddressDialog closes it
 * (dialogState back to (false, null)); ConfirmAddressDeletion deletes the address the dialog was
 * opened for, then closes it. kind is the variant the list passes.
 */
package app.address

import androidx.compose.runtime.MutableState
import com.dorravex.model.theme.account.Address

class CloseAddressDialog(val kind: Int, val dialogState: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        dialogState.value = Pair(false, null)
    }
}

class ConfirmAddressDeletion(
    val dialogState: MutableState<Any?>,
    val viewModel: AddressViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val address = (dialogState.value as Pair<*, *>).second as Address?
        address?.id?.let { viewModel.deleteAddress(it) }
        dialogState.value = Pair(false, null)
    }
}
