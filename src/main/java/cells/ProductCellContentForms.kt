/*
 * The image area of a product cell (ProductCellContent) in the positional forms the cells of
 * app.product.cell3 and app.productcell call it in: the product's own image with its wishlist mark,
 * and, in the second form, the overlay tags as a badge over the image while showBadge is set.
 */
package cells

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    ProductCellContent(
        modifier = modifier,
        state = state,
        options = options,
        theme = theme,
        configTheme = state.imageUrl,
        isWished = state.isInWishlist,
        onWishlistClicked = onAddToWishlistClicked,
        onBasketClicked = onAddToBasketClicked,
    )
}

@Composable
fun ProductCellContent(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    showBadge: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
) {
    Box(modifier = modifier) {
        ProductCellContent(Modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onAddToBasketClicked)
        if (showBadge) {
            Row(modifier = Modifier.align(Alignment.TopStart)) {
                state.imageOverlayTags.forEach { tag ->
                    LabelWithDefaults(text = tag.label, theme = tag.theme)
                }
            }
        }
    }
}
