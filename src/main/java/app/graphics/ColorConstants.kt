/*
 * Fixed colours of the image showcase: the default close icon is tinted white, to show on the
 * showcase's default black background.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorConstants {
    @JvmField val iconTint: Long = Color.White.value.toLong()
}
