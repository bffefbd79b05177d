/*
 * A background in a config colour, in the call form app/bundle/ComposeLambda uses
 * (Modifier.applyBackgroundColor: a null colour leaves the modifier unfilled).
 */
package background

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.applyBackgroundColor

object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Modifier, color: String?, shape: Shape): Modifier = modifier.applyBackgroundColor(color, shape)
}
