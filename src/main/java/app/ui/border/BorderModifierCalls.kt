/* The themed border under the name the loyalty content calls: the border style drawn as applyBorderStyle draws it. */
package app.ui.border

import androidx.compose.ui.Modifier
import com.dorravex.model.theme.base.BorderStyle

object BorderModifiers {
    @JvmStatic
    fun themedBorder(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)

    /** The border style drawn as applyBorderStyle draws it, under the name the product cell calls. */
    @JvmStatic
    fun border(modifier: Modifier, style: BorderStyle?): Modifier = modifier.applyBorderStyle(style)
}
