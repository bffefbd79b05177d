/*
 * Colors as raw Color values (the Long form the decompiled composables of
 * app.ui.helpers.ComposeHelpers pass around).
 */
package graphics

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorValues {
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    /** The raw Color value of an ARGB int (app.ui.compose2.IconLambda's theme tint). */
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    /** The shape a plain background fills (the whole bounds). */
    @JvmField val defaultShape: Shape = RectangleShape

    /** color with its alpha replaced by alpha. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** modifier filled with the raw color value in shape. */
    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)
}
