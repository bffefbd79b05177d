/*
 * Computes a pixel offset for a pager item from the pager's position, scaled by item size plus
 * spacing. Kind 0 puts the offset on the x axis and any other kind on the y axis.
 */
package app.gallery

import V.e_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import n0.e0_2
import qo.p_2

// Offsets by the pager's current position, clamped to the valid page range.
class PageOffset(val pagerState: e_2,
                 val itemSize: Float,
                 val itemSpacing: Float,
                 val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        when (kind) {
            0 -> {
                // For example, with itemSize 100, itemSpacing 20 and a position value of 2.5, the
                // distance is 120 × 2.5 = 300 before density rounding.
                val x = density.roundToPx((itemSize + itemSpacing) * p_2.c((pagerState.d.d as e0_2).k() + pagerState.j(), 0.0f, (pagerState.l() - 1).toFloat()))
                val y = 0

                return IntOffset(x, y)
            }
            else -> {
                val x = 0
                val y = density.roundToPx((itemSize + itemSpacing) * p_2.c((pagerState.d.d as e0_2).k() + pagerState.j(), 0.0f, (pagerState.l() - 1).toFloat()))

                return IntOffset(x, y)
            }
        }
    }
}
