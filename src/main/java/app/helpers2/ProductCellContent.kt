/*
 * The product cell image area as the highlighted-cell layouts call it: cells.ProductCellContent
 * with the basket button at the vertical alignment and the wishlist heart at the other one.
 */
package app.helpers2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import cells.ProductCellContent as CellImageArea

object ProductCellContent {

    /** [contentState] is the image shown, and [isHighlighted] marks the wishlist heart. */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        theme: ProductCellTheme?,
        state: ProductState,
        options: ProductCellOptions,
        contentState: String?,
        isHighlighted: Boolean,
        verticalAlignment: Alignment,
        horizontalArrangement: Alignment,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        CellImageArea(
            modifier = modifier,
            state = state,
            options = options,
            theme = theme,
            configTheme = contentState,
            isWished = isHighlighted,
            alignment = verticalAlignment,
            wishlistAlignment = horizontalArrangement,
            onWishlistClicked = onAddToWishlistClicked,
            onBasketClicked = onAddToBasketClicked,
        )
    }
}
