/* Bridge (Compose ui-graphics): a 4x4 transform matrix (its values are the column-major floats). */
package graphics

typealias TransformMatrix = androidx.compose.ui.graphics.Matrix
