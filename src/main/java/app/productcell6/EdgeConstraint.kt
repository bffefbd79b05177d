/*
 * Holds placements that refer only to the parent, chosen by wrapContentPrecode and shared as four
 * companion instances, so callers can store them without rebuilding from inputs.
 */
package app.productcell6


import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
class EdgeConstraint(
    private val wrapContentPrecode: Int,
) : (ConstrainScope) -> Unit {

    companion object {
        @JvmField
        val wrapConstraints = EdgeConstraint(0)

        @JvmField
        val spreadConstraints = EdgeConstraint(1)

        @JvmField
        val spreadInsideConstraints = EdgeConstraint(2)

        @JvmField
        val startConstraints = EdgeConstraint(3)
    }

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        // Code 0 ties e and f to the parent and passes "wrap" twice, the second time through the
        // delegate at j[1]; 1 ties g and f and passes "spread"; 2 ties d, e and g; any other value
        // ties f, e and g; codes 2 and up never call a.
        when (wrapContentPrecode) {
            0 -> {
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
                scope.width = Dimension.wrapContent
                // Second dimension, set through its property delegate
                scope.height = Dimension.wrapContent
            }

            1 -> {
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(parent.end)
                scope.width = Dimension.fillToConstraints
            }

            2 -> {
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
            }

            else -> {
                scope.end.linkTo(parent.end)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
            }
        }
    }
}
