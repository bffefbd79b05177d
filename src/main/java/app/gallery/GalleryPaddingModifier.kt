/*
 * Decorates a gallery modifier: kind 0 sets the gallery's background colour, and any other kind
 * applies the gallery's page-control padding.
 */
package app.gallery

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.applyBackgroundColor as withBackgroundColor
import com.dorravex.model.vlayout.VGallery
import app.ui.modifiers.padding as withPadding

@Composable
inline fun GalleryPaddingModifier(kind: Int, gallery: VGallery, modifier: Modifier): Modifier {
    when (kind) {
        0 -> {
            // A gallery with no background colour gets white.
            return modifier.withBackgroundColor(gallery.galleryBackgroundColor?.color ?: "#FFFFFF", RectangleShape)
        }
        else -> {
            return modifier.withPadding(
                    gallery.pageControlPadding
            )
        }
    }
}
