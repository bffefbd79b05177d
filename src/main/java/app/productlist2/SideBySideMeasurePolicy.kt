/*
 * Lays out two children in a row, with the first at its own measured size and the second filling
 * the remaining width at the first child's height. The reported width always equals the maximum
 * width constraint.
 */
package app.productlist2

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

object SideBySideMeasurePolicy: MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // With no children the layout is empty at 0 by 0; otherwise at least two children are
        // required.
        if(measurables.isEmpty()){
            return layout(0,0){}
        }
        val firstMeasurable = measurables[0]
        val secondMeasurable = measurables[1]

        // Minimums are dropped so the first child can be smaller than the incoming minimum size.
        val firstPlaceable: Placeable = firstMeasurable.measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )
        val firstH = firstPlaceable.height
        val firstW = firstPlaceable.width
        // For example, a maxWidth of 400 and a first child 120 wide and 80 tall fix the second
        // child at 280 by 80.
        val restWidth = constraints.maxWidth - firstW
        val secondPlacable = secondMeasurable.measure(
            Constraints.fixed(restWidth, firstH)
        )
        return layout(constraints.maxWidth,firstH) {
            firstPlaceable.placeRelative(0,0)
            secondPlacable.placeRelative(firstW,0)
        }
    }

}
