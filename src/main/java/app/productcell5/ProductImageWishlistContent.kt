/*
 * Holds the inputs for a wishlist button and draws it as BoxScope content, so it must be invoked
 * inside a Box. The receiver lets the icon align to the box's top end corner.
 */
package app.productcell5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.product.wishlist.ProductCellWishlistIcon as LogConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

internal class ProductImageWishlistContent(
    private val options: ProductCellOptions,
    private val state: ProductState,
    private val inWishlist: Boolean,
    private val theme: ProductCellTheme?,
    private val onWishlistClicked: (String) -> Unit
) {

    /**
     * Draws the wishlist button in the top end corner of the product image.
     */
    @Composable
    operator fun BoxScope.invoke() {
        // When wishlist is disabled in the options, nothing is drawn and the box content stays
        // empty.
        if (options.isAddToWishlistEnabled) {
            LogConfig.wishlistIcon(
                modifier = Modifier.align(Alignment.TopEnd),
                productState = state,
                isInWishlist = inWishlist,
                productCellTheme = theme,
                onAddToWishlistClicked = onWishlistClicked
            )
        }
    }
}
