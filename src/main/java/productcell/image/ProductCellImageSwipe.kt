/*
 * The product cell's image gallery under the name productcell.compose's cells call it by
 * (app.product.cell.ProductImageSwipe): the swipe config, the product's pages, each drawn by content.
 */
package productcell.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.product.cell.ProductImageSwipe
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import images.ProductCellImageScope

@Composable
fun ProductCellImageSwipe(
    modifier: Modifier = Modifier,
    handler: ImageSwipeConfig?,
    options: ProductCellOptions,
    state: ProductState,
    origin: ScreenOrigin,
    content: @Composable ProductCellImageScope.() -> Unit,
) {
    ProductImageSwipe(modifier = modifier, config = handler, options = options, state = state, origin = origin, content = content)
}
