/*
 * Bridge (Compose UI unit, not a stand-in): `w1.a_2` = Constraints (`a` = the constraints
 * themselves; `a_2.a(c, minW, maxW, minH, maxH, mask)` = `c.copy(...)` with the masked arguments
 * left at their defaults: bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight), `w1.l` = IntSize
 * (`l(packed)` from width shl 32 or height, `a` its packed value).
 */
package w1

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

typealias a_2 = Constraints
typealias l = IntSize

val Constraints.a: Constraints get() = this

fun Constraints.Companion.a(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
    constraints.copy(
        minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
        maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
        minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
        maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
    )

val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
