/* Bridge (Compose ui-unit): density, and a Dp in pixels. */
package unit

import androidx.compose.ui.unit.Dp

typealias Density = androidx.compose.ui.unit.Density

fun androidx.compose.ui.unit.Density.toPx(value: Dp): Float = value.toPx()
