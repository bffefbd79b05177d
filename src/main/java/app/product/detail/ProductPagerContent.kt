/*
 * Builds the page lambda for the product media pager. Each page draws the product's media at that
 * index, or its image at that index when no media exists there, and every tap flips visibleState.
 */
package app.product.detail

import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.screens.ThemedImage as NetworkImage
import app.ui.modifiers.noRippleClickable
import video.VideoPlayer
import com.dorravex.model.api.product.MediaType

// Page of the vertical product pager: the product media at the page, or else its image
internal fun productPagerContent(
    uiState: ViewState,
    productIndex: Int,
    viewModel: ProductRecommendationsViewModel,
    visibleState: MutableState<Boolean>
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val productState = uiState.products[productIndex]

    productState.mediaList?.getOrNull(page)?.let { media ->
        when (media.type) {
            MediaType.IMAGE -> NetworkImage(
                Modifier.fillMaxSize().noRippleClickable { visibleState.value = !visibleState.value },
                media.src,
                contentScale = ContentScale.Crop
            )
            // Videos use the view model's media3Cache. A media entry of another type draws nothing
            // and does not fall back to the image, because the let still returns a non-null Unit;
            // with neither entry the page stays empty.
            MediaType.VIDEO -> VideoPlayer(
                Modifier.fillMaxSize().noRippleClickable { visibleState.value = !visibleState.value },
                media.src,
                cache = viewModel.media3Cache,
                onPlayingChanged = {}
            )
            else -> {}
        }
    } ?: productState.imagesList?.getOrNull(page)?.let { image ->
        NetworkImage(
            Modifier.fillMaxSize().noRippleClickable { visibleState.value = !visibleState.value },
            image.url,
            contentScale = ContentScale.Crop
        )
    }
}
