/*
 * The remove control of a cart item cell (ProductCellLambda): the caller's remove button content,
 * centred. Written from its one caller, which hands the button's look and tap in as [content];
 * [index] is the cell's position as the caller gives it.
 */
package app.cart

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.dorravex.model.shared.product.ProductState

@Suppress("UNUSED_PARAMETER")
@Composable
fun RemoveCartItemButton(product: ProductState, index: Int, content: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.Center) {
        content()
    }
}
