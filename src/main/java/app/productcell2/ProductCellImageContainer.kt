/*
 * The image side of the product list cell (ProductCellContainer): the cell's image content
 * (ProductCellContent's list layout, mode 1) in a box that reports its height, so the text column
 * beside it can take the same height. The container has no wishlist control of its own, so the
 * image's basket button gets the basket callback.
 */
package app.productcell2

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun ProductCellContent(
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    state: ProductState,
    origin: ScreenOrigin,
    onNotifyMeClick: (ProductState) -> Unit,
    imageHeight: (Dp) -> Unit,
    onAddToBasketClick: (ProductState) -> Unit,
) {
    val density = LocalDensity.current
    BoxWithConstraints(modifier = Modifier.onSizeChanged { imageHeight(with(density) { it.height.toDp() }) }) {
        ProductCellContent(theme, options, state, origin, onNotifyMeClick, onAddToBasketClick, onAddToBasketClick, LIST_IMAGE_MODE)
            .invoke(this)
    }
}

private const val LIST_IMAGE_MODE = 1
