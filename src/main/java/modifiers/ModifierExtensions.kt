/*
 * Modifier steps under the names the decompiled screens call them by: the config's hex colour filled
 * behind the content in a shape, and the theme's Padding applied (null adds none).
 */
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui.modifiers.applyBackgroundColor
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.Padding

object ModifierExtensions {
    /** [modifier] with the config colour [color] filled in [shape]. */
    @JvmStatic
    fun backgroundHex(modifier: Modifier, color: String?, shape: Shape): Modifier = modifier.applyBackgroundColor(color, shape)

    /** [modifier] padded by the theme's [padding]. */
    @JvmStatic
    fun padding(modifier: Modifier, padding: Padding?): Modifier = modifier.padding(padding)

    /** [modifier] padded by [padding] (the product cell's corner buttons). */
    @JvmStatic
    fun withPadding(modifier: Modifier, padding: Padding?): Modifier = modifier.padding(padding)
}
