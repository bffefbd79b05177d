/*
 * The two border builders applyBorderStyle chooses between for a BorderStyle: mode 2 strokes the
 * whole outline with the style's corner radius, mode 1 draws only the sides the style sets (top,
 * bottom, left, right), each with its own width and colour.
 */
package app.ui.style

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.border.BorderEdgeDrawer
import app.ui.border.BorderEdgeShape
import app.ui.helpers2.UiHelpers
import com.dorravex.model.theme.base.BorderStyle

/** The modifier builder for [style]: [mode] 2 borders the whole shape, any other mode the sides. */
fun BorderStyleModifier(style: BorderStyle, mode: Int): @Composable Modifier.() -> Modifier = {
    if (mode == 2) {
        border(style.width.dp, colorOf(style), RoundedCornerShape(style.cornerRadius.dp))
    } else {
        var sides: Modifier = this
        style.top?.takeIf { it.width > 0 }?.let {
            sides = sides.border(it.width.dp, colorOf(it), GenericShape(BorderEdgeShape(it.width.toFloat(), 0)))
        }
        style.bottom?.takeIf { it.width > 0 }?.let {
            sides = sides.border(it.width.dp, colorOf(it), GenericShape(BorderEdgeShape(it.width.toFloat(), 2)))
        }
        style.left?.takeIf { it.width > 0 }?.let {
            sides = sides.drawBehind(BorderEdgeDrawer(colorOf(it), it.width.toFloat(), 0))
        }
        style.right?.takeIf { it.width > 0 }?.let {
            sides = sides.drawBehind(BorderEdgeDrawer(colorOf(it), it.width.toFloat(), 1))
        }
        sides
    }
}

private fun colorOf(style: BorderStyle): Color = Color(UiHelpers.parseColorOrDefault(-16777216, style.color))
