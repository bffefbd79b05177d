/*
 * A product cell's image pager: the product's images in the cell's swipeable gallery
 * (images.ProductCellImageContent), each page drawn by the caller's content in a
 * ProductImagePage (the page's modifier and image url, and the product).
 */
package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import images.ProductCellImageContent

/** One page of the pager: where it is drawn, its image and the product it shows. */
class ProductImagePage(val modifier: Modifier, val url: String, val state: ProductState)

@Composable
fun ProductImagePager(
    imageSwipeConfig: ImageSwipeConfig?,
    options: ProductCellOptions,
    state: ProductState,
    origin: ScreenOrigin,
    content: @Composable ProductImagePage.() -> Unit,
) {
    ProductCellImageContent(
        productState = state,
        screenOrigin = origin,
        productCellOptions = options,
        imageSwipeConfig = imageSwipeConfig,
    ) {
        ProductImagePage(modifier, url, state).content()
    }
}
