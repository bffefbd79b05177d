/*
 * The product cell that productcell3's ProductCellLambda (kind 0) renders, under the name it calls:
 * the vertical cell, with the flag as its enabled switch. Written from that caller (guess).
 */
package productcell

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCellContent {
    @JvmStatic
    @Composable
    fun renderProductCell(
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        enabled: Boolean,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
    ) {
        VerticalProductCell(
            Modifier, state, options, theme, enabled, screenOrigin,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
        )
    }
}
