/*
 * The horizontal (list) product cell under the name the product cell switch
 * (AppUtils.productCellContent) and its restart lambda (app.product.cell.ProductCellContent) call
 * it by, for callers that hold their Composer explicitly: it draws the list cell of
 * app.productcell2 (image on the left, text column beside it), as
 * productcells.HorizontalProductCell does.
 */
package utils

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.bridge.ProductComposeCalls
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object UiHelpers {
    /**
     * Draws [state] as a list cell. The callbacks keep the list cell's order (wishlist, restock,
     * basket, quantity); the cell takes no screen origin here, and its number picker has no
     * action. The caller's change flags were packed for another parameter order, so the cell is
     * called with none and compares every argument itself.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProductCellContent(
        changed: Int,
        state: ProductState,
        theme: ProductCellTheme?,
        options: ProductCellOptions,
        onAddToWishlistClicked: Function1<*, *>,
        onSubscribeToRestockNotification: Function1<*, *>,
        onAddToBasketClicked: Function1<*, *>,
        onQuantityUpdated: Function2<*, *, *>,
        composer: Composer?,
        modifier: Modifier?,
    ) {
        val noAction: Function1<Any?, Unit> = {}
        ProductComposeCalls.ListProductCell(
            modifier ?: Modifier, state, options, theme, ScreenOrigin.NONE, onAddToWishlistClicked,
            onSubscribeToRestockNotification, onAddToBasketClicked, onQuantityUpdated, noAction, composer, 0,
        )
    }
}
