/*
 * Renders one pager page by handing a transformed modifier and that page's image URL to the
 * supplied transition composable.
 */
package app.plp.gallery

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import n0.W0_2
import app.storelocation.ui.StoreActionHandler

@Composable
fun PagerScope.ImagePagerContent(
    transition: @Composable (Modifier, String) -> Unit,
    config: ImageSwipeConfig?,
    state: ProductState,
    origin: ScreenOrigin,
    pagerState: W0_2,
    urls: List<String>,
    page: Int,
) {
    // Remembered so the value passed to graphicsLayer is rebuilt only when the config, product
    // state, origin or pager state change, not on every recomposition.
    val offset =
        remember(config, state, origin, pagerState) {
            StoreActionHandler(config, state, origin, pagerState, 1)
        }
    val pagingOffset =
        d_2.x(
            d_2.v(Modifier.graphicsLayer(offset)),
            null,
            3,
        )

    // An empty URL list yields an empty URL; otherwise page must be a valid index into urls.
    val imageUrl =
        if (urls.isNotEmpty()) {
            urls[page]
        } else {
            ""
        }

    transition(pagingOffset, imageUrl)
}
