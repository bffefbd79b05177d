/*
 * Stand-in name (Compose UI graphics): the transform of a draw scope's canvas (translate, scale,
 * clip), Compose's DrawTransform.
 */
package transforms

typealias CanvasTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
