/*
 * A product cell's quantity stepper for the product's cart line: minus, the quantity (a tap opens
 * the number picker) and plus, in the cell theme's quantity picker labels. A step hands the
 * product and its new quantity on; nothing goes below zero.
 */
package picker

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.modifiers.padding
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.LabelWithDefaults

@Composable
fun ShowNumberPicker(
    productState: ProductState,
    theme: ProductCellTheme?,
    onUpdateQuantity: (productState: ProductState, quantity: Int) -> Unit,
    onNumberPickerClicked: (productId: Int) -> Unit,
) {
    val picker = theme?.quantityPicker
    val quantity = productState.cartInfo?.quantity ?: 0
    Row(modifier = Modifier.padding(picker?.padding), verticalAlignment = Alignment.CenterVertically) {
        LabelWithDefaults(
            text = picker?.minus?.text ?: "-",
            theme = picker?.minus,
            onClick = { if (quantity > 0) onUpdateQuantity(productState, quantity - 1) },
        )
        LabelWithDefaults(
            text = quantity.toString(),
            theme = picker?.quantity,
            onClick = { onNumberPickerClicked(productState.id.toIntOrNull() ?: 0) },
        )
        LabelWithDefaults(
            text = picker?.plus?.text ?: "+",
            theme = picker?.plus,
            onClick = { onUpdateQuantity(productState, quantity + 1) },
        )
    }
}
