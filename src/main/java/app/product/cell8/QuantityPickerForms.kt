/*
 * The quantity picker of the list product cell (ProductCellComposablesKt.ProductPriceRow) in the
 * forms it calls: ProductCellQuantityPicker, the picker of the product's cart line (QuantityPicker),
 * and QuantityPickerButtonContent, the picker's look without a quantity (the default picker's minus
 * and plus inside its border) that bundle products show in a disabled button.
 */
package app.product.cell8

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.ThemeDefaults
import app.ui.border.applyBorderStyle
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import labels.LabelWithDefaults

@Composable
fun ProductCellQuantityPicker(
    modifier: Modifier = Modifier,
    productState: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    QuantityPicker(
        modifier = modifier,
        state = productState,
        theme = theme,
        onQuantityUpdated = onQuantityUpdated,
        onNumberPickerClicked = onNumberPickerClicked,
    )
}

@Composable
fun QuantityPickerButtonContent() {
    val pickerTheme = ThemeDefaults.quantityPickerTheme
    Row(
        modifier = Modifier.applyBorderStyle(pickerTheme.borderStyle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabelWithDefaults(text = "-", theme = pickerTheme.minus)
        LabelWithDefaults(text = "+", theme = pickerTheme.plus)
    }
}
