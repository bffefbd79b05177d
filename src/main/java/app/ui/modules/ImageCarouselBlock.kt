/*
 * Draws a module as a centred row of tappable images over an optional background colour and image.
 * Image size, spacing and tint come from the module's VStackImage attributes, with defaults when
 * they are absent. A tap reports the image's position in the list to the caller, which decides
 * what to open.
 */
@file:JvmName("ImageCarouselBlock")

package app.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.ui.modifiers.applyBackgroundColor as background
import app.ui.modifiers.noRippleClickable
import app.compose.screens.ThemedImage as NetworkImage
import app.compose.screens.ThemedImage
import app.ui.modifiers.conditional
import app.ui.helpers2.UiHelpers.parseColorOrDefault
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.vlayout.VStackImage

@Composable
fun renderImageCarousel(
    moduleConfig: ModuleConfig,
    onOpenButtonLinkerClicked: (index: Int) -> Unit,
) {
    // Precondition: newAttributes must be a VStackImage, otherwise the cast throws
    // ClassCastException.
    val attrs = moduleConfig.newAttributes as VStackImage
    val height = moduleConfig.height
    val bgColor = attrs.backgroundColor

    // With no module height the box wraps its content, because conditional receives null for the
    // false branch and leaves the modifier unchanged.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(height != null, null) { this.height(height!!.dp) }
            .background(bgColor?.color, RectangleShape)
    ) {
        // Background image (optional)
        // Draw it first so the row content renders above it
        attrs.backgroundImage?.let { bgUrl ->
            NetworkImage(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                url = bgUrl,
            )
        }

        // Row of carousel images
        val imageW = attrs.imageWidth ?: 64
        // Like the width above, a missing height falls back to 64.
        val imageH = attrs.imageHeight ?: 64
        // Spacing is split across each image's two sides. With 8, each image gets 4 dp on either
        // side, so neighbours sit 8 dp apart. Integer division drops an odd remainder, so 9 also
        // gives 4 dp.
        val spacing = attrs.imageSpacing ?: 8
        Row(
            modifier = Modifier.align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The callback receives the image's index in attrs.images, so index 0 is the first
            // image in the row.
            attrs.images.forEachIndexed { index, url ->
                ThemedImage(
                    modifier = Modifier
                        .noRippleClickable { onOpenButtonLinkerClicked(index) }
                        .padding(horizontal = (spacing / 2).dp),
                    url = url,
                    imageTheme = ImageTheme(
                        scale = ImageTheme.Scale.FIT,
                        width = imageW,
                        height = imageH
                    ),
                    colorFilter = attrs.imageColor?.let {
                        // SrcIn keeps the image's alpha and replaces its colours with the tint.
                        // The literal is the default handed to parseColorOrDefault for when the
                        // configured colour cannot be used.
                        ColorFilter.tint(Color(parseColorOrDefault(-16777216, it.color)), BlendMode.SrcIn)
                    },
                )
            }
        }
    }
}
