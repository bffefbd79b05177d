/*
 * The path steps of the vector icons of app.ui.helpers.ComposeHelpers (Compose's PathNode values
 * under the names the decompiled code builds them by).
 */
package vectors

import androidx.compose.ui.graphics.vector.PathNode

fun MoveToNode(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

fun LineToNode(x: Float, y: Float): PathNode = PathNode.LineTo(x, y)

fun RelativeLineToNode(dx: Float, dy: Float): PathNode = PathNode.RelativeLineTo(dx, dy)

object CloseNode {
    @JvmField val INSTANCE: PathNode = PathNode.Close
}
