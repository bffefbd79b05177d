/*
 * The app theme's colours as screens read them (VennTheme.colors.background.backgroundColor):
 * the Material colours in effect, as app/blog3's VennTheme gives its screens theirs.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

object VennTheme {
    val colors: Colors
        @Composable
        @ReadOnlyComposable
        get() = Colors(Background(MaterialTheme.colors.background))

    /** The theme's colours, grouped by role. */
    class Colors(val background: Background)

    /** The colours of a screen's background. */
    class Background(val backgroundColor: Color)
}
