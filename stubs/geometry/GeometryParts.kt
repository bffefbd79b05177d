/* Bridge (Compose ui-geometry): a rectangle (the layout bounds a node reports) and an offset from its packed value. */
package geometry

typealias ComposeLayoutInfo = androidx.compose.ui.geometry.Rect
typealias PackedOffset = androidx.compose.ui.geometry.Offset
