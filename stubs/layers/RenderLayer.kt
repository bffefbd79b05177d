/* Bridge (Compose ui-graphics): a graphics layer. */
package layers

typealias RenderLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
