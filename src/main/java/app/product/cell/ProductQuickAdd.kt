/*
 * The product cell's quick-add (add to basket) icon at a given size, over AppHelpers.QuickAddButton;
 * a tap hands the cell's product to onAddToBasketClicked.
 */
package app.product.cell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.helpers.AppHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun ProductQuickAdd(
    modifier: Modifier = Modifier,
    productState: ProductState,
    iconSize: Int,
    theme: ProductCellTheme?,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    AppHelpers.QuickAddButton(modifier, productState, iconSize, theme, onAddToBasketClicked, currentComposer, 0, 0)
}
