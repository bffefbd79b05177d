/*
 * Draws the image of an image-with-padding module inside a box, clickable and aligned to the
 * configured position. When no URL is given, it picks a fallback from the height-keyed images: the
 * shortest one that is at least targetHeight tall.
 */
package app.ui.modules

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.dorravex.model.config.Alignment
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VImageWithPadding
import app.compose.screens.ThemedImage
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import app.ui.modifiers.noRippleClickable as clickableItem
import app.ui.modifiers.conditional
import androidx.compose.ui.Alignment as ComposeAlignment

@Composable
internal fun BoxScope.OverlayImageContent(
    imageUrl: String?,
    imageAttributes: VImageWithPadding,
    productState: ProductState?,
    onOpenButtonLinkerClicked: (ProductState) -> Unit,
    moduleConfig: ModuleConfig,
    targetHeight: Int,
) {
    var fallbackImage: ImageTheme? = null
    // The fallback is looked up only when the URL is null or empty.
    if (imageUrl.isNullOrEmpty()) {
        imageAttributes.imagesByHeight?.let { sections ->
            // smallest image that is at least as tall as the target height
            val filtered = sections.filter { it.height!! >= targetHeight }
            // If no image is tall enough, fallbackImage stays null. For example, with heights 200,
            // 400 and 300 and a target of 250, the candidates are 400 and 300, and 300 is chosen.
            if (filtered.isNotEmpty()) {
                var best = filtered.first()
                for (item in filtered.drop(1)) {
                    // The strict comparison keeps the earlier of two images with equal heights.
                    if (best!!.height!! > item!!.height!!) best = item
                }
                fallbackImage = best?.image
            }
        }
    }
    // The click action is remembered against its inputs, so it isn't rebuilt on every
    // recomposition.
    val onClick = remember(imageAttributes, productState, onOpenButtonLinkerClicked) {
        { productState?.let { onOpenButtonLinkerClicked(it) } ?: Unit }
    }
    val modifier = Modifier.clickableItem(onClick).conditional(
        imageAttributes.fixedWidth != null,
        { fillMaxWidth() },
        { width(imageAttributes.fixedWidth!!.dp) },
    )
    // LEFT and any other value, including null, align the image to the start.
    val alignment = when (imageAttributes.imagePosition) {
        Alignment.Right -> ComposeAlignment.CenterEnd
        Alignment.Center -> ComposeAlignment.Center
        else -> ComposeAlignment.CenterStart
    }
    val themeImage = if (!imageUrl.isNullOrEmpty()) {
        imageUrl
    } else {
        fallbackImage?.url
    }
    // When no URL is given, the fallback image's theme is passed.
    // Otherwise the theme carries the module's height and height multiplier.
    val imageTheme = if (imageUrl.isNullOrEmpty()) {
        fallbackImage
    } else {
        ImageTheme(
            height = moduleConfig.height,
            multiplier = moduleConfig.heightMultiplier?.toFloat(),
        )
    }
    ThemedImage(
        modifier = modifier.align(alignment),
        url = themeImage,
        imageTheme = imageTheme,
        contentScale = ContentScale.Crop,
    )
}
