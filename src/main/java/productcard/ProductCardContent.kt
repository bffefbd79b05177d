/*
 * The body of MoEngageUtils.renderProductCard: a VERTICAL card is the vertical product cell, a
 * HORIZONTAL card the list cell with its quantity picker.
 */
package productcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productcell2.ProductCell as ListProductCell
import com.dorravex.model.config.Customer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.SuperCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import productcell.VerticalProductCell

/**
 * Picks the cell from the orientation. It passes that cell the modifier, the product, the options,
 * the theme and the screen origin, along with the tap callbacks the chosen cell takes.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ProductCardContent(
    styles: VennStyles,
    modifier: Modifier,
    theme: ProductCellTheme?,
    state: ProductState,
    orientation: ProductCardOrientation,
    options: ProductCellOptions,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onQuantityUpdated: (ProductState, Int) -> Unit,
    onAddToBasketClicked: (ProductState) -> Unit,
    onNumberPickerClicked: (ProductState) -> Unit,
    screenOrigin: ScreenOrigin,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
    isDropStore: Boolean,
    onSaveToWishlistClicked: (ProductState) -> Unit,
    superCellTheme: SuperCellTheme?,
    customer: Customer?,
    onOpenButtonLinkerClicked: (ProductState) -> Unit,
    onProductCardClicked: (ProductState, Int?) -> Unit,
) {
    when (orientation) {
        // Passing true as enabled lets VerticalProductCell's guard send every wishlist, restock
        // and basket tap through. The casts fit the typed callbacks into that cell's
        // Function1<Any?, Unit> slots, which hand the ProductState back. This cell has no slot for
        // quantity or number-picker callbacks.
        ProductCardOrientation.VERTICAL ->
            VerticalProductCell(
                modifier,
                state,
                options,
                theme,
                true,
                screenOrigin,
                { onAddToWishlistClicked(it as ProductState) },
                { onSubscribeToRestockNotification(it as ProductState) },
                { onAddToBasketClicked(it as ProductState) },
            )
        // The list cell reports a quantity change as (quantity, product), but onQuantityUpdated
        // takes (product, quantity), so the lambda swaps them: the cell's (3, p) becomes
        // onQuantityUpdated(p, 3). The number-picker callback is passed through unchanged.
        ProductCardOrientation.HORIZONTAL ->
            ListProductCell(
                modifier,
                state,
                options,
                theme,
                screenOrigin,
                onAddToWishlistClicked,
                onSubscribeToRestockNotification,
                onAddToBasketClicked,
                { quantity, product -> onQuantityUpdated(product, quantity) },
                onNumberPickerClicked,
            )
    }
}
