/*
 * A background in a config colour, in the call form the decompiled start screen of
 * app/helpers/AppHelpers.kt uses (UiHelpers.applyBackgroundColor).
 */
package drawing

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.helpers2.UiHelpers

object BackgroundModifiers {
    /** modifier filled with the config colour color (a string; none leaves it unfilled) in shape. */
    @JvmStatic
    fun colorBackground(modifier: Modifier, color: String?, shape: Shape): Modifier =
        UiHelpers.applyBackgroundColor(modifier, color, shape)
}
