/*
 * The product cell that app.productcell's ProductCellComposable (kind 0) restarts, under the name
 * it calls. Written from that caller (guess): the vertical product cell (enabled by the flag) with
 * the caller's content below it.
 */
@file:JvmName("WalletPassUtil")

package app.wallet

import androidx.compose.foundation.layout.Column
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
    Column(modifier) {
        VerticalProductCell(
            Modifier, state, options, theme, enabled, screenOrigin,
            onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked,
        )
        content()
    }
}

/**
 * The product cell in its R8 call form as app.shop.productgrid's ProductCellContent (style ordinal
 * 3) calls it: the same parameter list as wallet.WalletPassUtil.passProductCell, which it calls.
 */
fun ProductCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    orientation: com.dorravex.model.theme.product.ProductCardOrientation,
    options: ProductCellOptions,
    onSaveToWishlistClicked: Function1<*, *>,
    onAddToWishlistClicked: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    onQuantityUpdated: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer?,
    modifier: Modifier?,
    isCompact: Boolean,
) = wallet.WalletPassUtil.passProductCell(
    changed, screenOrigin, state, theme, orientation, options, onSaveToWishlistClicked, onAddToWishlistClicked,
    onAddToBasketClicked, onQuantityUpdated, composer, modifier, isCompact,
)
