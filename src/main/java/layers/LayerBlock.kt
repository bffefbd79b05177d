/*
 * A layer's settings (CodeHolder kind 8): LayerHolder is the block that sets a graphics layer's
 * properties, LayerBlock (kind 0, the only one) the layer block a placed item is drawn with, which
 * applies the holder's settings. That the holder is itself such a block is a guess from the one
 * caller.
 */
package layers

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias LayerHolder = (GraphicsLayerScope) -> Unit

class LayerBlock(val holder: LayerHolder, val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        holder(scope)
    }
}
