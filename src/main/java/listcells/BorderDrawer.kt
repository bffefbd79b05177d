/*
 * The modifier step of ComposeHelpers.IconLabelRow (kind 0): draws the row's theme border
 * (applyBorderStyle) on the modifier it is given.
 */
package listcells

import androidx.compose.ui.Modifier
import app.ui.border.applyBorderStyle
import com.dorravex.model.theme.base.BorderStyle

class BorderDrawer(private val style: BorderStyle?, private val kind: Int) : Function1<Modifier, Modifier> {
    override fun invoke(modifier: Modifier): Modifier = modifier.applyBorderStyle(style)
}
