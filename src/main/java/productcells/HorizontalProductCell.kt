/*
 * The horizontal (list) product cell for callers that hold their Composer explicitly: the list cell
 * of app.productcell2 (image on the left, text column beside it), reached through the product
 * part's compose bridge.
 */
package productcells

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object HorizontalProductCell {
    /**
     * Draws [state] as a list cell. The caller's change flags were packed for another parameter
     * order, so the cell is called with none and compares every argument itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onAddToWishlistClicked: Function1<Any?, Unit>,
        onSubscribeToRestockNotification: Function1<Any?, Unit>,
        onAddToBasketClicked: Function1<Any?, Unit>,
        onQuantityUpdated: Function2<Any?, Any?, Unit>,
        onNumberPickerClicked: Function1<Any?, Unit>,
        composer: Composer?,
        changed: Int,
        changed1: Int,
    ) {
        ProductComposeCalls.ListProductCell(
            modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onSubscribeToRestockNotification,
            onAddToBasketClicked, onQuantityUpdated, onNumberPickerClicked, composer, 0,
        )
    }
}
