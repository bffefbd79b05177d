/*
 * Places ProductCellRenderer inside a Box that carries the caller's modifier, so the parent
 * controls size and placement. Only the restock and basket callbacks reach the renderer.
 */
@file:JvmName("ProductCellPanelKt")

package app.productcell6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun ProductCellPanel(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (errorMessage: String) -> Unit,
    onAddToBasketClicked: (errorMessage: String) -> Unit,
) {
    Box(modifier = modifier) {
        // The wishlist, quantity and number-picker callbacks are not passed here, so the renderer
        // can report only restock and basket actions.
        ProductCellRenderer(
            screenOrigin = screenOrigin,
            state = state,
            theme = theme,
            options = options,
            onSubscribeToRestockNotification = onSubscribeToRestockNotification,
            onAddToBasketClicked = onAddToBasketClicked,
        )
    }
}
