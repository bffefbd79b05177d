/*
 * The measure policy of an inline ConstraintLayout: measures the children through the measurer
 * by the constraint set, reading the content tracker and the remeasure flag so that a change to
 * either measures again, and places them where the measurer put them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package constraints

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequested: MutableState<Boolean>,
    private val kind: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        // 257 is the optimization level the layout was declared with (Optimizer.OPTIMIZATION_STANDARD).
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, 257)
        remeasureRequested.value
        return layout(layoutSize.width, layoutSize.height) {
            // The placement scope named: left implicit, the measurer was passed in its place.
            val placementScope = this
            with(measurer) { placementScope.performLayout(measurables) }
        }
    }
}
