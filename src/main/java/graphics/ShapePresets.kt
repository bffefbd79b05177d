/*
 * The shapes the decompiled composables of app.ui.helpers.ComposeHelpers draw backgrounds in.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ShapePresets {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
