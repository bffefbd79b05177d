/*
 * app.product.cell3's renderProductCell in the R8 call form app.product.cell2's ProductCellBinder
 * (kind 2) restarts it with: the $changed flags first, the three one-argument callbacks in their
 * declared order (wishlist, restock, basket), a two-argument callback this cell does not take, the
 * Composer and the modifier last.
 */
@file:JvmName("ProductCellRenderer")

package app.product.cell3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens.composeIn
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun renderProductCell(
    changed: Int,
    screenOrigin: ScreenOrigin,
    state: ProductState,
    theme: ProductCellTheme?,
    options: ProductCellOptions,
    onAddToWishlistClicked: Function1<*, *>,
    onSubscribeToRestockNotification: Function1<*, *>,
    onAddToBasketClicked: Function1<*, *>,
    unused: Function2<*, *, *>,
    composer: Composer,
    modifier: Modifier,
) = composeIn(composer) {
    renderProductCell(
        modifier, state, options, theme, screenOrigin,
        onAddToWishlistClicked as (ProductState) -> Unit,
        onSubscribeToRestockNotification as (ProductState) -> Unit,
        onAddToBasketClicked as (ProductState) -> Unit,
    )
}
