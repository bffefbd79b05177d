/* Compose's geometry Rect (the previously focused bounds a focus request starts from). */
package app.geometry

typealias ComposeLayoutInfo = androidx.compose.ui.geometry.Rect
