/*
 * The theme border of a modifier (app.ui.border's applyBorderStyle) under the call form the
 * decompiled composables of app.ui.helpers.ComposeHelpers use.
 */
package borders

import androidx.compose.ui.Modifier
import app.ui.border.applyBorderStyle
import com.dorravex.model.theme.base.BorderStyle

object BorderModifiers {
    @JvmStatic
    fun border(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)
}
