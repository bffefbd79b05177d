/*
 * Places a child from the parent and one guideline, chosen by precode. Code 0, used for the image,
 * ties d, e and g to the parent and f to the guideline. Any other value, used for the product
 * name, ties e and f to the parent and d to the guideline.
 */
package app.productcell6


import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
class SpreadConstraint(
    private val constrainScope: ConstraintLayoutBaseScope.VerticalAnchor,
    private val precode: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        when (precode) {
            0 -> {
                scope.start.linkTo(parent.start)
                scope.top.linkTo(parent.top)
                scope.bottom.linkTo(parent.bottom)
                scope.end.linkTo(constrainScope)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                scope.top.linkTo(parent.top)
                scope.end.linkTo(parent.end)
                scope.start.linkTo(constrainScope)
                scope.width = Dimension.fillToConstraints
            }
        }
    }
}
