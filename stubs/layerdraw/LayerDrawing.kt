/*
 * Stand-in (Compose UI graphics): draws a recorded graphics layer into a draw scope, with
 * Compose's own drawLayer.
 */
package layerdraw

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

object LayerDrawing {
    @JvmStatic
    fun drawLayer(scope: DrawScope, layer: GraphicsLayer) {
        scope.drawLayer(layer)
    }
}
