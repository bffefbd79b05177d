/*
 * The product cell that app.productcell's ProductCellComposable (its other kind) restarts, under
 * the name it calls. Written from that caller (guess): the vertical product cell (enabled by the
 * flag) with the caller's content drawn over it.
 */
@file:JvmName("ProductCellVariant")

package app.productcell.variant

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.VerticalProductCell

@Composable
fun ProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    enabled: Boolean,
    screenOrigin: ScreenOrigin,
    content: @Composable () -> Unit,
    onAddToWishlistClicked: Function1<Any?, Unit>,
    onSubscribeToRestockNotification: Function1<Any?, Unit>,
    onAddToBasketClicked: Function1<Any?, Unit>,
) {
    Box(modifier) {
        VerticalProductCell(
            Modifier, state, options, theme, enabled, screenOrigin,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
        )
        content()
    }
}
