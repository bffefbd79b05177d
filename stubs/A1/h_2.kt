/*
 * Bridge (R8 lambda group of Compose foundation, not a stand-in): `A1.h_2(3, pages)` is the pager's
 * placement block (measurePager's layout lambda, run inside withMotionFrameOfReferencePlacement by
 * consent.ui.DispatchLambda kind 7): it places each positioned page. Only kind 3 is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package A1

import androidx.compose.foundation.pager.MeasuredPage
import androidx.compose.ui.layout.Placeable

class h_2(private val kind: Int, private val captured: Any?) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            3 -> (captured as List<*>).forEach { (it as MeasuredPage).place(scope) }
            else -> throw IllegalArgumentException("A1.h_2 kind $kind")
        }
    }
}
