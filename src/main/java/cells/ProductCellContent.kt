/*
 * The image area of a product cell: the product image (or, with image swiping on, a pager over the
 * product's images), with the wishlist heart and the add-to-basket button over it when the cell's
 * options enable them.
 */
package cells

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.product.wishlist.WishlistButton
import coil.compose.AsyncImage
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCellOptions

/**
 * [configTheme] is the image shown when the images are not swiped; [isWished] marks the heart, and
 * the basket button sits at [alignment], the heart at [wishlistAlignment]. Both taps hand on the
 * cell's [state].
 */
@Composable
fun ProductCellContent(
    modifier: Modifier = Modifier,
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme?,
    configTheme: String?,
    isWished: Boolean,
    alignment: Alignment = Alignment.BottomStart,
    wishlistAlignment: Alignment = Alignment.TopEnd,
    onWishlistClicked: (ProductState) -> Unit,
    onBasketClicked: (ProductState) -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        val images = state.imagesUrl
        if (options.isImageSwipeEnabled && images.size > 1) {
            val pagerState = rememberPagerState { images.size }
            HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
                CellImage(images[page], theme)
            }
        } else {
            CellImage(configTheme, theme)
        }
        if (options.isAddToWishlistEnabled) {
            WishlistButton(
                modifier = Modifier.align(wishlistAlignment).padding(8.dp),
                productState = state.copy(isInWishlist = isWished),
                theme = theme,
                onClick = { onWishlistClicked(state) },
            )
        }
        if (options.isAddToBasketEnabled) {
            IconButton(onClick = { onBasketClicked(state) }, modifier = Modifier.align(alignment)) {
                Icon(imageVector = Icons.Filled.ShoppingCart, contentDescription = null)
            }
        }
    }
}

/** One product image, as tall as the cell theme's image height when it sets one. */
@Composable
private fun CellImage(url: String?, theme: ProductCellTheme?) {
    val height = theme?.image?.height
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .then(if (height != null) Modifier.height(height.dp) else Modifier),
    )
}
