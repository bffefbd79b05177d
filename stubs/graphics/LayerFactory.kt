/*
 * Stand-in name (Compose UI graphics): what creates and releases graphics layers, Compose's
 * GraphicsContext.
 */
package graphics

typealias LayerFactory = androidx.compose.ui.graphics.GraphicsContext
