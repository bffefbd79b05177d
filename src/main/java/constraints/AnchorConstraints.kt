/*
 * Constraint blocks of product.cell's ProductCellContent (the horizontal product cell: the header
 * on the start side, 30% wide), built from the header's barriers. AnchorConstraints kind 1, the
 * info block: from the header's end to the cell's end, its bottom on the header's bottom; kind 2,
 * the extras: under the header, from the header's start to the cell's end. AnchorConstraint kind 1,
 * the quantity picker: from the header's start, at the cell's bottom. The original blocks are not
 * in the tree; these anchors are our reading of the cell's layout.
 */
package constraints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class AnchorConstraints(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizontal: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(vertical)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
        when (kind) {
            1 -> {
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(horizontal)
            }

            else -> scope.top.linkTo(horizontal)
        }
    }
}

class AnchorConstraint(
    private val vertical: ConstraintLayoutBaseScope.VerticalAnchor,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(vertical)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
