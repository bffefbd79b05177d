/*
 * The product buttons of a text box module: the wishlist heart of the product.
 */
package productbuttons

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import app.product.wishlist.WishlistButton
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

/** The wishlist heart; a tap reports the product's id and handle. */
@Composable
fun ProductButtons(
    theme: ProductCellTheme?,
    product: ProductState,
    onAddToWishlistClicked: (attributes: Map<String, String?>) -> Unit,
) {
    Row {
        WishlistButton(
            productState = product,
            theme = theme,
            onClick = { onAddToWishlistClicked(mapOf("productId" to it.id, "handle" to it.handle)) },
        )
    }
}
