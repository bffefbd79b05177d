/*
 * The product cell's buttons under the call forms ProductCellContent uses: the add-to-basket
 * button and the quick add (AppHelpers.QuickAddButton), the wishlist heart (WishlistButton) and the
 * quantity stepper of the product's cart line (QuantityPicker).
 */
package app.productcell2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.helpers.AppHelpers
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import app.product.cell8.QuantityPicker
import app.product.wishlist.WishlistButton as ProductWishlistButton

/** The add-to-basket button of [state] at [iconSize]; a tap hands the product to [onClick]. */
@Composable
fun AddToBasketButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    iconSize: Int = 24,
    theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit,
) {
    AppHelpers.QuickAddButton(modifier, state, iconSize, theme, onClick, currentComposer, 0, 0)
}

/** The quick add button of [productData] at its default size. */
@Composable
fun ProductQuickAdd(
    modifier: Modifier = Modifier,
    productData: ProductState,
    theme: ProductCellTheme?,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    // Bit 2 of the defaults leaves the size to QuickAddButton.
    AppHelpers.QuickAddButton(modifier, productData, 0, theme, onAddToBasketClicked, currentComposer, 0, 4)
}

/** The wishlist heart of [state] at [iconSize]. */
@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    state: ProductState,
    iconSize: Int = 24,
    theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit,
) {
    ProductWishlistButton(modifier = modifier, productState = state, iconSize = iconSize, theme = theme, onClick = onClick)
}

/** The quantity stepper of [productCellItem]'s cart line; a step hands the new quantity and the product on. */
@Composable
fun ProductCellQuantityPicker(
    modifier: Modifier = Modifier,
    productCellItem: ProductState,
    theme: ProductCellTheme?,
    onQuantityUpdated: (Int, ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    QuantityPicker(
        modifier = modifier,
        state = productCellItem,
        theme = theme,
        onQuantityUpdated = { state, quantity -> onQuantityUpdated(quantity, state) },
        onNumberPickerClicked = onNumberPickerClicked,
    )
}
