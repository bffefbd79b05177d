/*
 * Bridge (Compose ui unit, not a stand-in): `t6.f_2.n0(rect)` = Rect.roundToIntRect(); on IntRect
 * `a`/`b`/`c`/`d` = left/top/right/bottom.
 */
package t6

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect

object f_2 {
    @JvmStatic
    fun n0(rect: Rect): IntRect = rect.roundToIntRect()
}

val IntRect.a: Int get() = left
val IntRect.b: Int get() = top
val IntRect.c: Int get() = right
val IntRect.d: Int get() = bottom
