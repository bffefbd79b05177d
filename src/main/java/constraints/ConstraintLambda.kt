/*
 * Constraint block of a product cell's struck-through original price (ProductCellContent, kind 9):
 * after the current price (the captured reference), on its baseline. Only kind 9 is created in the
 * tree; the placement is our reading of the cell (the original block is not in the tree).
 */
package constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstraintLambda(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(ref.end, 4.dp)
        scope.baseline.linkTo(ref.baseline)
    }
}
