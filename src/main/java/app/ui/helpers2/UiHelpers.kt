/*
 * Colour parsing for theme values: the config gives colours as strings ("#RRGGBB", "#AARRGGBB" or
 * a colour name), and a missing or malformed one falls back to the caller's default.
 */
package app.ui.helpers2

import android.graphics.Color
import app.ui.modifiers.applyBackgroundColor

object UiHelpers {
    /** The colour int of [color], or [default] when it is null or cannot be parsed. */
    @JvmStatic
    fun parseColorOrDefault(default: Int, color: String?): Int {
        if (color == null) return default
        return try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            default
        }
    }

    /** [modifier] with the config colour [color] filled in [shape] (Modifier.applyBackgroundColor). */
    @JvmStatic
    fun applyBackgroundColor(modifier: androidx.compose.ui.Modifier, color: String?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.applyBackgroundColor(color, shape)
}
