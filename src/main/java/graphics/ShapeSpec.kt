/* Compose's Shape under the name the decompiled snackbar restarter uses. */
package graphics

typealias ShapeSpec = androidx.compose.ui.graphics.Shape
