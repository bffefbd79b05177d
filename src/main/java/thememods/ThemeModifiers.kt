/*
 * The themed background that the decompiled composables of app.ui.helpers.ComposeHelpers apply
 * (the theme's color string in the given shape, as Modifier.applyBackgroundColor draws it).
 */
package thememods

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.applyBackgroundColor

object ThemeModifiers {
    @JvmStatic
    fun themedBackground(modifier: Modifier, color: String?, shape: Shape): Modifier =
        modifier.applyBackgroundColor(color, shape)
}
