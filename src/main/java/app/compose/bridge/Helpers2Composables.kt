/*
 * Composables with plain parameter types for Helpers2ComposeCalls: Java cannot call the name-mangled
 * compiled forms of Surface and HorizontalPager (inline-class parameters), so it calls these.
 */
package app.compose.bridge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.plp.gallery.ImageIndicatorConstraints
import app.plp.gallery.ImagePagerContent
import app.plp.gallery.ScrollToNextPage
import app.plp.gallery.ScrollToPreviousPage
import app.plp.gallery.SpreadConstraints
import com.dorravex.model.shared.ScreenOrigin
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ImageSwipeConfig
import com.dorravex.model.theme.product.ProductCellOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A Surface raised by [elevation] (in dp) around [content]; shape, colours and border keep their defaults. */
@Composable
fun ElevatedSurface(modifier: Modifier, elevation: Float, content: @Composable () -> Unit) {
    Surface(modifier = modifier, elevation = elevation.dp, content = content)
}

/**
 * A product's image gallery inside a ConstraintLayout [scope]: a pager over [imageUrls] that
 * fills the layout, each page drawn by [content] (modifier and image url) shifted by the nudge
 * [nudgeOffset]; with image swiping on and more than one image, arrows at the start and end move
 * to the previous and next image, drawn by [previousArrow] and [nextArrow] (box-scope content).
 */
@Composable
fun SwipeableGallery(
    scope: ConstraintLayoutScope,
    config: ImageSwipeConfig?,
    screenOrigin: ScreenOrigin,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    imageUrls: List<String>,
    options: ProductCellOptions,
    flingBehavior: TargetedFlingBehavior,
    content: ComposableLambda,
    productState: ProductState,
    nudgeOffset: State<Float>,
    previousArrow: Function3<Any?, Any?, Any?, Any?>,
    nextArrow: Function3<Any?, Any?, Any?, Any?>,
) = with(scope) {
    val (pager, previous, next) = createRefs()
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.constrainAs(pager, ImageIndicatorConstraints),
        flingBehavior = flingBehavior,
    ) { page ->
        ImagePagerContent(
            { modifier, url -> content.invoke(modifier, url, currentComposer, 0) },
            config, productState, screenOrigin, nudgeOffset, imageUrls, page,
        )
    }
    if (options.isImageSwipeEnabled && imageUrls.size > 1) {
        Box(
            modifier = Modifier.constrainAs(previous, SpreadConstraints(pager.top, pager.bottom, 0))
                .clickable { coroutineScope.launch { ScrollToPreviousPage(pagerState)() } },
            contentAlignment = Alignment.Center,
        ) {
            previousArrow.invoke(this, currentComposer, 0)
        }
        Box(
            modifier = Modifier.constrainAs(next, SpreadConstraints(pager.top, pager.bottom, 1))
                .clickable { coroutineScope.launch { ScrollToNextPage(pagerState, imageUrls)() } },
            contentAlignment = Alignment.Center,
        ) {
            nextArrow.invoke(this, currentComposer, 0)
        }
    }
}
