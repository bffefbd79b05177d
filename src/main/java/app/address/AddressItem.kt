/*
 * One cell of the address list: the name and the address lines in the item theme's labels, then
 * the edit and delete actions and either the default mark (for the customer's default address)
 * or the action that makes this address the default.
 */
package app.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.border.applyBorderStyle
import app.ui.modifiers.padding
import com.dorravex.android.R
import com.dorravex.model.config.AddressItemTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address
import labels.LabelWithDefaults

@Composable
fun AddressItem(
    theme: AddressItemTheme?,
    address: Address,
    customer: Customer,
    onEdit: () -> Unit,
    onDelete: (Address) -> Unit,
    onSetDefault: (Address) -> Unit,
) {
    // The customer's default address is the one the backend returns as its shipping address.
    val isDefault = address.id != null && customer.shippingAddress?.id == address.id
    val name = listOfNotNull(address.firstName, address.lastName).filter { it.isNotBlank() }.joinToString(" ")
    val lines = listOf(
        address.company, address.addressLine1, address.addressLine2,
        listOfNotNull(address.zip, address.city).filter { it.isNotBlank() }.joinToString(" "),
        address.province, address.country, address.phoneNumber,
    ).filterNot { it.isNullOrBlank() }.joinToString("\n")
    Column(modifier = Modifier.fillMaxWidth().applyBorderStyle(theme?.border).padding(theme?.padding)) {
        LabelWithDefaults(text = name, theme = theme?.name)
        LabelWithDefaults(text = lines, theme = theme?.address)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            LabelWithDefaults(
                text = theme?.edit?.text ?: stringResource(R.string.address_edit), theme = theme?.edit, onClick = onEdit,
            )
            LabelWithDefaults(
                text = theme?.delete?.text ?: stringResource(R.string.address_delete),
                theme = theme?.delete,
                onClick = { onDelete(address) },
            )
            if (isDefault) {
                LabelWithDefaults(text = theme?.default?.text ?: stringResource(R.string.address_default), theme = theme?.default)
            } else {
                LabelWithDefaults(
                    text = theme?.setAsDefault?.text ?: stringResource(R.string.address_set_as_default),
                    theme = theme?.setAsDefault,
                    onClick = { onSetDefault(address) },
                )
            }
        }
    }
}
