/*
 * The variation line's place in a product cell's ConstraintLayout (app.productcell6.ProductCellContent,
 * kind 4): under the product name, from its start to the quick-add button when the options show
 * it, else to the cell's end. The original block is not in the tree; these anchors are our reading
 * of the cell's layout.
 */
package app.product.cell2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorravex.model.theme.product.ProductCellOptions

class VariationConstraint(
    private val above: ConstrainedLayoutReference,
    private val options: ProductCellOptions,
    private val basket: ConstrainedLayoutReference,
    private val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        scope.start.linkTo(above.start)
        scope.end.linkTo(if (options.isAddToBasketEnabled) basket.start else scope.parent.end)
        scope.width = Dimension.fillToConstraints
    }
}
