/*
 * The content scale icons are drawn with (ContentScale.Fit, as Compose's Icon uses), under the name
 * the decompiled quick-add button of app/helpers/AppHelpers.kt reads.
 */
package graphics

import androidx.compose.ui.layout.ContentScale

object GraphicsConstants {
    @JvmField val iconContentScale: ContentScale = ContentScale.Fit
}
