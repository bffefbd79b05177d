/*
 * The image area of a product cell: the product's images in the swipeable gallery
 * (AppHelpers.swipeableImageGallery: one image, or all of them when the options enable image
 * swiping), each image drawn by the caller's content in a ProductCellImageScope.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.helpers2.AppHelpers
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions

/** One gallery page: the [modifier] the gallery gives the page and the [url] of its image. */
class ProductCellImageScope(val modifier: Modifier, val url: String)

@Composable
fun ProductCellImageContent(
    productState: ProductState,
    screenOrigin: ScreenOrigin,
    productCellOptions: ProductCellOptions,
    imageSwipeConfig: ImageSwipeConfig?,
    content: @Composable ProductCellImageScope.() -> Unit,
) {
    val page: @Composable (Modifier, String) -> Unit = { modifier, url -> ProductCellImageScope(modifier, url).content() }
    AppHelpers.swipeableImageGallery(
        Modifier,
        imageSwipeConfig,
        productCellOptions,
        productState,
        screenOrigin,
        // The compiler already makes this composable lambda a ComposableLambda; wrapped once more,
        // the runtime would cast the inner ComposableLambda to Function4 and fail.
        page as ComposableLambda,
        currentComposer,
        0,
        0,
    )
}
