/*
 * The upper part of the grid product cell (renderProductCell in ProductCellContent2.kt): the
 * product image with the wishlist heart when the options enable it (the basket control of this cell
 * is the quick add in its price row), and the theme's notify-me label over the bottom of the image
 * while the product is out of stock (a tap asks for a restock notification).
 */
package app.productcell2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cells.ProductCellContent
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions
import labels.LabelWithDefaults

@Composable
fun ProductCellImagePart(
    modifier: Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    screenOrigin: ScreenOrigin,
    onAddToWishlistClicked: (ProductState) -> Unit,
    onSubscribeToRestockNotification: (ProductState) -> Unit,
) {
    Box(modifier = modifier) {
        ProductCellContent(Modifier, state, options.copy(isAddToBasketEnabled = false), theme, screenOrigin, onAddToWishlistClicked, {})
        val notifyMe = theme?.actions?.notifyMe
        if (state.isOutOfStock && notifyMe != null) {
            LabelWithDefaults(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth(),
                text = notifyMe.text,
                theme = notifyMe,
                onClick = { onSubscribeToRestockNotification(state) },
            )
        }
    }
}
