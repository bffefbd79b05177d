/*
 * Renders one pager page by handing a transformed modifier and that page's image URL to the
 * supplied transition composable.
 */
package app.plp.gallery

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.plp.gallery.ImageNudgeLayer as StoreActionHandler

@Composable
fun PagerScope.ImagePagerContent(
    transition: @Composable (Modifier, String) -> Unit,
    config: ImageSwipeConfig?,
    state: ProductState,
    origin: ScreenOrigin,
    pagerState: State<Float>,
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
        Modifier.graphicsLayer(offset).wrapContentHeight().wrapContentSize()

    // An empty URL list yields an empty URL; otherwise page must be a valid index into urls.
    val imageUrl =
        if (urls.isNotEmpty()) {
            urls[page]
        } else {
            ""
        }

    transition(pagingOffset, imageUrl)
}

/**
 * The graphics layer of a pager page: it shifts the page sideways by the nudge offset that
 * ImageSwipeNudge moves (config, state and origin decide that nudge; [kind] 1 is this layer form).
 */
class ImageNudgeLayer(
    val config: ImageSwipeConfig?,
    val state: ProductState,
    val origin: ScreenOrigin,
    val offset: State<Float>,
    val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationX = offset.value
    }
}
