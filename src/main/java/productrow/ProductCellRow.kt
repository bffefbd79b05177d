/*
 * The row cell that product.cell's ProductListContent (variant 3) renders: productcell2's product
 * cell (wishlist, basket; no restock action) beside the caller's trailing content. Written from
 * that caller (guess).
 */
package productrow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import productcell2.ProductCell

object ProductCellRow {
    @JvmStatic
    @Composable
    fun ProductRow(
        modifier: Modifier,
        state: ProductState,
        options: ProductCellOptions,
        theme: ProductCellTheme?,
        content: @Composable () -> Unit,
        onAddToWishlistClicked: (ProductState) -> Unit,
        onAddToBasketClicked: (ProductState) -> Unit,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                ProductCell(Modifier, state, options, theme, onAddToWishlistClicked, {}, onAddToBasketClicked)
            }
            content()
        }
    }
}
