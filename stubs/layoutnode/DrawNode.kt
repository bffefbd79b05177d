/*
 * Stand-in names (Compose UI): a modifier node that draws (DrawModifierNode), the scope it draws
 * in with its content (ContentDrawScope), and that scope's own canvas draw scope.
 */
package layoutnode

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias DrawNode = androidx.compose.ui.node.DrawModifierNode

typealias LayoutDrawScope = ContentDrawScope

/** The scope that draws on the node's canvas: the content draw scope itself. */
val ContentDrawScope.canvasDrawScope: DrawScope
    get() = this
