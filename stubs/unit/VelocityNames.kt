/*
 * Bridge (Compose ui-unit): the density the scroll logic works in, and a Velocity from its packed
 * form (x in the high, y in the low 32 bits).
 */
package unit

import androidx.compose.ui.unit.Velocity

typealias UnitContext = androidx.compose.ui.unit.Density

fun VelocityValue(packed: Long): Velocity =
    Velocity(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
