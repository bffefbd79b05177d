/*
 * The product image part cell7's horizontal ProductCell draws on the left: the grid cell's upper
 * part (app.productcell2.ProductCellImagePart: the image, the wishlist heart when the options enable
 * it, and the notify-me label over an out-of-stock product). The basket callback goes unused here:
 * the one caller hands options with add-to-basket switched off (its own price row has the button).
 */
package app.cardsupport

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.productcell2.ProductCellImagePart
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

object ProductCellComposables {

    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ProductImage(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        screenOrigin: ScreenOrigin,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
    ) {
        ProductCellImagePart(modifier, state, options, theme, screenOrigin, onAddToWishlistClicked, onSubscribeToRestockNotification)
    }
}
