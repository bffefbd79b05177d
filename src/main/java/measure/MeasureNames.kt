/*
 * compose-ui's measuring types under the names the decompiled scaffold body uses, and the layout
 * step it ends with (MeasureScope.layout running a placement block).
 */
package measure

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

typealias Child = androidx.compose.ui.layout.Measurable
typealias MeasuredChild = Placeable
typealias SlotMeasureScope = androidx.compose.ui.layout.SubcomposeMeasureScope

object LayoutResults {
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placement(this) }
}
