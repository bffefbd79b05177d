/*
 * The parts ProductCellUi draws a cell from: the wishlist heart inside its icon button (dimmed
 * while the cell is disabled) and the cell mask, the product image in the given content scale with
 * the actions slot drawn over it.
 */
package app.product.cell9

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.compose.screens.ThemedImage
import app.ui.locals.LocalResourceProvider
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

@Composable
fun WishlistIcon(enabled: Boolean, state: ProductState, theme: ProductCellTheme?) {
    Image(
        painter = LocalResourceProvider.current.wishlistPainter(state.isInWishlist, theme),
        contentDescription = null,
        alpha = if (enabled) 1f else 0.4f,
    )
}

@Composable
fun ProductCellMask(
    modifier: Modifier = Modifier,
    state: ProductState,
    options: ProductCellOptions,
    screenOrigin: ScreenOrigin,
    theme: ProductCellTheme?,
    contentScale: ContentScale,
    contentLambda: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        ThemedImage(
            modifier = Modifier.fillMaxWidth(),
            url = state.imageUrl,
            imageTheme = theme?.image,
            contentScale = contentScale,
        )
        contentLambda()
    }
}
