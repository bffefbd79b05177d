/* Bridge (Compose ui-unit): density, and a size packed in one Long (IntSize). */
package units

import androidx.compose.ui.unit.IntSize

typealias DensityScope = androidx.compose.ui.unit.Density
typealias PackedSize = IntSize

val IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** Whether two packed sizes are equal. */
fun IntSize.Companion.areEqual(first: Long, second: Long): Boolean = first == second
