/*
 * Public entry point for a product cell. It draws ProductCellContent inside drawWithDefaults with
 * a zero-radius shape and a themed elevation, and passes every other argument through unchanged.
 */
@file:JvmName("ProductCellKt")

package productcell2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.drawWithDefaults
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import shapes.ButtonShape

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    drawWithDefaults(
        shape = ButtonShape.rounded(radius = 0),
        elevation = theme?.elevation?.dp ?: 0.dp,
        content = ProductCellContent(
            modifier = modifier,
            state = state,
            options = options,
            theme = theme,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked
        )
    )
}

/**
 * The cell in the form product.cell's ProductListContent (variant 10) calls: the cell with its
 * screen origin (ui.productcell's ProductCell; wishlist and basket, no restock action), then the
 * caller's content below it. Written from that caller (guess).
 */
@Composable
fun ProductCell(
    state: ProductState,
    theme: ProductCellTheme?,
    screenOrigin: com.dorravex.model.shared.ScreenOrigin,
    options: ProductCellOptions,
    content: @Composable () -> Unit,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit
) {
    androidx.compose.foundation.layout.Column {
        ui.productcell.ProductCell(
            modifier = Modifier,
            state = state,
            options = options,
            theme = theme,
            screenOrigin = screenOrigin,
            onAddToWishlistClicked = onAddToWishlistClicked,
            onAddToBasketClicked = onAddToBasketClicked,
            onSubscribeToRestockNotification = {}
        )
        content()
    }
}
