/*
 * Pieces of the product cell that ProductCellLambda lays out: the product image in the cell
 * theme's image style, the price row of a cart item, and the basket controls in the form a cart
 * item cell calls them.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.UrlImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/** The product's image, in the cell theme's image style. */
@Composable
fun ProductCellImage(product: ProductState, theme: ProductCellTheme?) {
    UrlImage(url = product.imageUrl, theme = theme?.image, contentScale = ContentScale.Crop)
}

/** The price row of a cart item cell (the price, and the original price struck through when discounted). */
@Composable
fun ProductCellInfo(product: ProductState, theme: ProductCellTheme?) {
    renderOriginalPrice(product, theme)
}

/**
 * The basket controls in the form a cart item cell calls them, its remove button content in the
 * place of the quantity callback: the cell's usual controls (add-to-basket label or quantity
 * picker, by the options) with no quantity change reported; the remove button content itself is
 * drawn by the cell's remove row.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun renderBasketControls(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    removeButtonContent: @Composable () -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
) {
    renderBasketControls(modifier, state, options, theme, { _, _ -> }, onAddToBasketClicked, onNumberPickerClicked)
}
