/*
 * Painters for the theme's image overrides (quick add, quick remove, wishlist): the image at the
 * override's url, loaded with Coil.
 */
package app.compose.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import com.dorravex.model.theme.base.ImageTheme

object ThemeUtils {
    /** The painter of the image at [theme]'s url, remembered in the composition. */
    @Composable
    fun overridePainter(theme: ImageTheme): Painter = rememberAsyncImagePainter(theme.url)
}
