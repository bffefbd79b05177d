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
