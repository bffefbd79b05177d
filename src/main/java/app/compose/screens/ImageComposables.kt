/*
 * Renders images through Coil's AsyncImage. ThemedImage builds a themed url request, optionally
 * resized, or falls back to a drawable resource id; BitmapImage shows an in-memory Bitmap; UrlImage
 * resizes its url to the box it is given inside a BoxWithConstraints.
 * resizeShopifyImageUrl is the pure helper ThemedImage uses to rewrite a Shopify size segment from
 * the screen dimensions.
 */
@file:JvmName("ImageComposables")

package app.compose.screens

import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import app.ui.border.applyBorderConfig
import app.ui.border.applyBorderStyle
import app.ui.helpers2.UiHelpers as ColorParser
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.conditional
import app.ui.modifiers.padding
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorravex.model.theme.base.ImageTheme

/**
 * Shows a themed image loaded from [url], or [fallbackResId] when there is no url,
 * with the theme's border, spacing, size, background and overlay color.
 * Java callers call the compiled form with exactly these twelve parameters, so keep the list as is.
 */
@Composable
fun ThemedImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    fallbackResId: Int? = null,
    imageTheme: ImageTheme? = null,
    isVisible: Boolean = true,
    enableShimmer: Boolean = true,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    resizeToScreen: Boolean = true,
    onLoading: () -> Unit = {},
    onSuccess: () -> Unit = {},
    errorResId: Int? = null,
) = ThemedImage(
    modifier, url, fallbackResId, imageTheme, isVisible, enableShimmer, contentScale, colorFilter, resizeToScreen,
    onLoading, onSuccess, errorResId, crossfade = null
)

/**
 * ThemedImage with the url request's cross-fade switched on or off by [crossfade] (null keeps the
 * image loader's default).
 */
@Composable
fun ThemedImage(
    modifier: Modifier = Modifier,
    url: String? = null,
    fallbackResId: Int? = null,
    imageTheme: ImageTheme? = null,
    isVisible: Boolean = true,
    enableShimmer: Boolean = true,
    contentScale: ContentScale? = null,
    colorFilter: ColorFilter? = null,
    resizeToScreen: Boolean = true,
    onLoading: () -> Unit = {},
    onSuccess: () -> Unit = {},
    errorResId: Int? = null,
    crossfade: Boolean?,
) {
    // Nothing is drawn when isVisible is false, or when url is null or empty and fallbackResId
    // is null.
    if (!isVisible) return
    if ((url == null || url.isEmpty()) && fallbackResId == null) return
    val currentTheme = imageTheme
    // Order of the chain: border from borderStyle, then borderStyleV2, then margin,
    // then size. A theme with width 120 and height 80 passes all three checks, so
    // modes 0, 1 and 2 are all attached; with only width set, just mode 0 is attached.
    val imageModifier = modifier
        .applyBorderStyle(currentTheme?.borderStyle)
        .applyBorderConfig(currentTheme?.borderStyleV2)
        .padding(currentTheme?.margin)
        .conditional(currentTheme?.width != null) { imageSize(this, ConditionalImageSize(currentTheme, 0)) }
        .conditional(currentTheme?.height != null) { imageSize(this, ConditionalImageSize(currentTheme, 1)) }
        .conditional(currentTheme?.width != null && currentTheme.height != null) {
            imageSize(this, ConditionalImageSize(currentTheme, 2))
        }
    val boxModifier = imageModifier
        .applyBackgroundColor(currentTheme?.background?.color, RectangleShape)
        .padding(currentTheme?.padding)
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Box layout node holding the image and the overlay.
    Box {
        val model: Any? = if (url == null || url.isEmpty()) {
            null
        } else {
            // Resizing is skipped for any url containing ".svg", and the check is
            // case-sensitive, so ".SVG" is still resized. Screen width and height in dp
            // come from the composition's Configuration.
            val data = if (resizeToScreen && !url.contains(".svg", false)) {
                resizeShopifyImageUrl(url, configuration.screenWidthDp.toFloat(), configuration.screenHeightDp.toFloat())
            } else {
                url
            }
            val builder = ImageRequest.Builder(context).data(data)
            // Adds a Cache-Control header with a max-age of 43200 seconds (12 hours).
            builder.addHeader("Cache-Control", "max-age=43200, must-revalidate")
            if (errorResId != null) {
                builder.error(errorResId)
            }
            if (crossfade != null) {
                builder.crossfade(crossfade)
            }
            builder.build()
        } ?: fallbackResId
        // An explicit contentScale always wins. With none given and a theme scale of FILL,
        // FillHeight is used, or FillWidth when only width is set (for example width 200,
        // height null). Every other case uses Fit.
        val scale = if (contentScale == null && currentTheme?.scale == ImageTheme.Scale.FILL) {
            if (currentTheme.height == null && currentTheme.width != null) ContentScale.FillWidth else ContentScale.FillHeight
        } else {
            contentScale ?: ContentScale.Fit
        }
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = boxModifier,
            onLoading = { onLoading() },
            onSuccess = { onSuccess() },
            onError = {},
            contentScale = scale,
            colorFilter = colorFilter,
        )
        // The overlay is drawn only when overlayConfig.color is present.
        // Opacity falls back to 1.0 when overlayConfig has none, and the parsed color
        // is drawn at that opacity with the same rectangle shape as the background.
        val overlayColorString: String? = currentTheme?.overlayConfig?.color
        if (overlayColorString != null) {
            val color = Color(ColorParser.parseColorOrDefault(-16777216, overlayColorString))
            val opacity: Float = currentTheme.overlayConfig?.opacity ?: 1.0f
            Box(Modifier.matchParentSize().background(color.copy(alpha = opacity), RectangleShape))
        }
    }
}

/** Applies one ConditionalImageSize mode to [modifier] in the current composition. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun imageSize(modifier: Modifier, size: ConditionalImageSize): Modifier =
    size.invoke(modifier, currentComposer, 0) as Modifier

/**
 * Displays a [Bitmap] directly, without loading from a url.
 */
@Composable
fun BitmapImage(
    modifier: Modifier,
    bitmap: Bitmap,
    enableShimmer: Boolean,
    contentScale: ContentScale?,
) {
    val request = ImageRequest.Builder(LocalContext.current).data(bitmap).build()
    AsyncImage(
        model = request,
        contentDescription = "",
        modifier = modifier,
        onError = {},
        contentScale = ContentScale.Fit,
    )
}

/**
 * Displays the image at [url] inside a constraints box, styled by [theme].
 */
@Composable
fun UrlImage(
    modifier: Modifier = Modifier,
    url: String,
    theme: ImageTheme? = null,
    enableShimmer: Boolean = true,
    contentScale: ContentScale? = null,
    resizeToScreen: Boolean = true,
    errorResId: Int? = null,
) {
    // The url is sized to the box's bounded constraints rather than to the screen; an unbounded
    // side falls back to the screen size inside ThemedImage.
    BoxWithConstraints {
        val bounded = constraints.maxWidth != Constraints.Infinity && constraints.maxHeight != Constraints.Infinity
        val data = if (resizeToScreen && bounded && !url.contains(".svg", false)) {
            resizeShopifyImageUrl(url, maxWidth.value, maxHeight.value)
        } else {
            url
        }
        ThemedImage(
            modifier = modifier,
            url = data,
            imageTheme = theme,
            contentScale = contentScale,
            resizeToScreen = resizeToScreen && !bounded,
            errorResId = errorResId,
        )
    }
}

/**
 * Rewrites the size part of a Shopify image url (such as 100x100.jpg) to the given size,
 * clamped to 50..1000 and converted to pixels. Other urls, and urls that fail to parse,
 * are returned unchanged.
 */
fun resizeShopifyImageUrl(url: String, width: Float, height: Float): String {
    var result = url
    try {
        // Only urls whose authority contains "shopify" (case-sensitive) are rewritten. A url with
        // no authority, such as a relative path, comes back unchanged.
        val authority = Uri.parse(result).authority
        if (authority != null && authority.contains("shopify", false)) {
            val min = 50f
            val max = 1000f
            // Sizes arrive in dp and are multiplied by the system display density rather than the
            // composition's, then truncated by toInt. For example, a bounded width of 400 at
            // density 2.625 gives 1050 px.
            val widthPx = (width.coerceIn(min, max) * Resources.getSystem().displayMetrics.density).toInt()
            val heightPx = (height.coerceIn(min, max) * Resources.getSystem().displayMetrics.density).toInt()
            // Only the first size segment is matched, and its extension must be exactly jpg, png
            // or webp, so "100x100.jpeg" is left as is. For "shirt_100x100.jpg" at 1050 by 2100
            // px, the segment becomes "1050x2100.jpg".
            val match = Regex("\\d+x\\d+\\.(jpg|png|webp)").find(result)
            if (match != null) {
                result = result.replace(
                    match.value,
                    "${widthPx}x${heightPx}.${match.groupValues[1]}"
                )
            }
        }
    } catch (e: Exception) {
    }
    return result
}
