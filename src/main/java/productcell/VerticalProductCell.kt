/*
 * The vertical product cell that the cell switch draws for ProductCardOrientation.VERTICAL: the
 * vertical stack of ui.productcell.ProductCell (restock area, details, price and action rows).
 */
package productcell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import ui.productcell.ProductCell

/**
 * Draws [state] as a vertical cell; while [enabled] is false the cell's taps do nothing.
 */
@Composable
fun VerticalProductCell(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    enabled: Boolean,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: Function1<Any?, Unit>,
    onSubscribeToRestockNotification: Function1<Any?, Unit>,
    onAddToBasketClicked: Function1<Any?, Unit>,
) {
    ProductCell(
        modifier = modifier,
        state = state,
        options = options,
        theme = theme,
        screenOrigin = screenOrigin,
        onAddToWishlistClicked = { if (enabled) onAddToWishlistClicked(it) },
        onAddToBasketClicked = { if (enabled) onAddToBasketClicked(it) },
        onSubscribeToRestockNotification = { if (enabled) onSubscribeToRestockNotification(it) },
    )
}

/**
 * The same cell for callers that hold their Composer explicitly. Their change flags were packed for
 * another parameter order, so the cell is called with none and compares every argument itself.
 */
object VerticalProductCell {
    /** The cell with no actions, enabled as [isCompact] says (the flag in the enabled slot). */
    fun content(
        modifier: Modifier?,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        isCompact: Boolean,
        composer: Composer?,
        changed: Int,
    ) {
        val noAction: Function1<Any?, Unit> = {}
        ProductComposeCalls.VerticalProductCell(
            modifier ?: Modifier, state, options, theme, isCompact, screenOrigin, noAction, noAction, noAction, composer, 0,
        )
    }

    /** The cell with its wishlist, restock and basket actions. */
    fun render(
        changed: Int,
        screenOrigin: ScreenOrigin,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        composer: Composer?,
        modifier: Modifier?,
        enabled: Boolean,
    ) {
        ProductComposeCalls.VerticalProductCell(
            modifier ?: Modifier, state, options, theme, enabled, screenOrigin, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, composer, 0,
        )
    }
}
