/*
 * Traces a rectangular band along either the top or the bottom edge of a shape's bounds, to be
 * used as the outline of a GenericShape so that a border appears on one edge only.
 */
package app.ui.border

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

class BorderEdgeShape(
    private val borderWidth: Float,
    private val edgeIndex: Int
) : (Path, Size, LayoutDirection) -> Unit {
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        // Indexes 0 and 1 pick the top, and every other value, including 2 and 3, picks the
        // bottom. With borderWidth 2 on a 100 by 40 box, the bottom band spans y 38 to 40.
        when (edgeIndex) {
            0, 1 -> {
                // Band of borderWidth along the top edge
                path.moveTo(0.0f, 0.0f)
                path.lineTo(size.width, 0.0f)
                path.lineTo(size.width, borderWidth)
                path.lineTo(0.0f, borderWidth)
                path.close()
            }
            else -> {
                // Band of borderWidth along the bottom edge
                path.moveTo(0.0f, size.height)
                path.lineTo(size.width, size.height)
                path.lineTo(size.width, size.height - borderWidth)
                path.lineTo(0.0f, size.height - borderWidth)
                path.close()
            }
        }
    }
}
