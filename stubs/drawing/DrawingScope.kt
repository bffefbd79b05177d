/* Bridge (Compose ui-graphics): a draw scope, its draw context's canvas and current graphics layer. */
package drawing

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

typealias DrawingScope = DrawScope

fun DrawScope.drawContext(): DrawContext = drawContext

fun DrawContext.canvas(): Canvas = canvas

val DrawContext.layer: GraphicsLayer?
    get() = graphicsLayer
