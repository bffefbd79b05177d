/*
 * The themed border (applyBorderStyle) under the call forms the decompiled composables use: themedBorder
 * (the loyalty content) and border (the product cells, the shop list, the wallet card; borders.BorderModifiers
 * names this object too).
 */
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
