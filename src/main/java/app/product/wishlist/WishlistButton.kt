/*
 * The heart a product cell or gallery shows to add the product to, or remove it from, the
 * wishlist: the selected or unselected wishlist icon (or the theme's override of it) at the given
 * size, handing the product to the click callback.
 */
package app.product.wishlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.locals.LocalResourceProvider
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme

@Composable
fun WishlistButton(
    modifier: Modifier = Modifier,
    productState: ProductState,
    iconSize: Int = 24,
    theme: ProductCellTheme?,
    onClick: (ProductState) -> Unit
) {
    // The icon follows the product's current wishlist state; the callback decides what a tap
    // changes.
    Image(
        painter = LocalResourceProvider.current.wishlistPainter(productState.isInWishlist, theme),
        contentDescription = null,
        modifier = modifier
            .size(iconSize.dp)
            .clickable { onClick(productState) }
    )
}
