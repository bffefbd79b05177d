/* Bridge (Compose ui unit, not a stand-in): `w1.j_2` = IntOffset (boxed), `a` its packed value. */
package w1

import androidx.compose.ui.unit.IntOffset

typealias j_2 = IntOffset

val IntOffset.a: Long get() = packedValue
