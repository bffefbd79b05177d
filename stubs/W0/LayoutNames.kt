/*
 * Bridge (Compose UI layout, not a stand-in): R8 names the decompiled measure blocks use
 * (app/flow/OverlayLayoutLambda.kt). `K_2` = Measurable (`N` = measure), `l0_2` =
 * SubcomposeMeasureScope (`f` = subcompose of a composable lambda), `N_2.B` = MeasureScope.layout
 * with a placement block; a Placeable's `a`/`b` are its width/height.
 */
package W0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

typealias K_2 = Measurable
typealias l0_2 = SubcomposeMeasureScope

fun Measurable.N(constraints: Constraints): Placeable = measure(constraints)

@Suppress("UNCHECKED_CAST")
fun SubcomposeMeasureScope.f(slotId: Any?, content: ComposableLambda): List<Measurable> =
    subcompose(slotId, content as @Composable () -> Unit)

val Placeable.a: Int get() = width
val Placeable.b: Int get() = height

object N_2 {
    @JvmStatic
    fun B(scope: MeasureScope, width: Int, height: Int, placementBlock: (Placeable.PlacementScope) -> Unit): MeasureResult =
        scope.layout(width, height) { placementBlock(this) }
}
