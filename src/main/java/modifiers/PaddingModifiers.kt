/*
 * Padding from a theme's Padding model, for decompiled callers that pass the modifier in.
 */
package modifiers

import androidx.compose.ui.Modifier
import app.ui.modifiers.padding
import com.dorravex.model.theme.base.Padding

object PaddingModifiers {
    /** [modifier] padded by [padding] (no padding when it is null). */
    @JvmStatic
    fun themePadding(modifier: Modifier, padding: Padding?): Modifier = modifier.padding(padding)
}
