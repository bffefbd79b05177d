/*
 * The grid cell that product.cell's ProductListContent (variant 5) renders: productcell2's product
 * cell with its three callbacks (wishlist, restock, basket). Written from that caller (guess).
 */
package productgrid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell2.ProductCell

object ProductGridCell {
    @JvmStatic
    @Composable
    fun GridCell(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onSubscribeToRestockNotification: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        ProductCell(modifier, state, options, theme, onAddToWishlistClicked, onSubscribeToRestockNotification, onAddToBasketClicked)
    }
}
