/*
 * Strokes a rectangle around the drawing area for applyBorderOutline and applyBorderInset: mode 2
 * centres the stroke on the bounds (half of it outside), mode 1 keeps it inside the bounds.
 */
package app.ui.border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class BorderSideDrawer(
    private val width: Int,
    private val mode: Int,
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The width is in dp, so width 2 at density 3 gives a 6-pixel stroke.
        val strokeWidth = scope.density * width
        val inset = if (mode == 1) strokeWidth / 2 else 0f
        scope.drawRect(
            color = color,
            topLeft = Offset(inset, inset),
            size = Size(scope.size.width - 2 * inset, scope.size.height - 2 * inset),
            style = Stroke(strokeWidth)
        )
    }
}
