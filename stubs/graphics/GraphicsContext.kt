/*
 * Stand-in name (Compose UI graphics): Compose's GraphicsContext, as the lazy list of
 * app/helpers/AppHelpers.kt reads it from the composition locals.
 */
package graphics

typealias GraphicsContext = androidx.compose.ui.graphics.GraphicsContext
