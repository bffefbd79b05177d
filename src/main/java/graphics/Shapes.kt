/*
 * The rectangle shape under the name the decompiled start screen of app/helpers/AppHelpers.kt
 * draws its call-to-action background in.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField val rectangle: Shape = RectangleShape
}
