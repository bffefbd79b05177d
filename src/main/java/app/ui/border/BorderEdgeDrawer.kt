/*
 * Draws a single vertical border line along the left or right edge of a draw area, and is used as
 * a drawBehind callback.
 */
package app.ui.border

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class BorderEdgeDrawer(
    private val color: Color,
    private val width: Float,
    private val mode: Int
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Mode 0 draws on the left, and any other value draws on the right.
        when (mode) {
            0 -> {
                // Left border: vertical line at x = 0
                val start = Offset(0.0f, 0.0f)
                val end = Offset(0.0f, scope.size.height)
                // The width is scaled by density, so width 2 at density 3 gives a 6-pixel stroke,
                // centred on the edge line.
                val strokeWidth = scope.density * width
                scope.drawLine(color, start, end, strokeWidth)
            }
            else -> {
                // Right border: vertical line at x = width of the drawing area
                val start = Offset(scope.size.width, 0.0f)
                val end = Offset(scope.size.width, scope.size.height)
                val strokeWidth = scope.density * width
                scope.drawLine(color, start, end, strokeWidth)
            }
        }
    }
}
