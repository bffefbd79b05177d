/*
 * Constraint blocks of a product cell's ConstraintLayout (app.productcell6.ProductCellContent) that
 * hang a child off one reference, by kind: 7 the quick-add button (under the product name, at the
 * cell's end), 8 the struck-through original price (after the current price, on its line). The
 * original blocks are not in the tree; these anchors are read from the cell's layout (our choice).
 */
package app.flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FlowConstraint(private val ref: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            7 -> {
                scope.top.linkTo(ref.bottom)
                scope.end.linkTo(scope.parent.end)
            }

            else -> {
                scope.start.linkTo(ref.end)
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
            }
        }
    }
}
