/*
 * Places a label from a reference, the cell options and the guideline, using one of two layouts.
 * The layout is fixed by the constructor that the caller's argument order selects: guideline first
 * gives 0, as for the brand, and reference first gives 1, as for the price.
 */
package app.productcell6

import com.dorravex.model.theme.product.ProductCellOptions
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

class ProductCellConstraint private constructor(
    private val innerPaddingPercent: Int,
    private val innerRef: ConstrainedLayoutReference,
    private val innerPadding: ProductCellOptions,
    private val outerPaddingPercent: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {

    constructor(innerRef: ConstrainedLayoutReference, innerPadding: ProductCellOptions, outerPaddingPercent: ConstraintLayoutBaseScope.VerticalAnchor) :
        this(1, innerRef, innerPadding, outerPaddingPercent)

    constructor(outerPaddingPercent: ConstraintLayoutBaseScope.VerticalAnchor, innerPadding: ProductCellOptions, innerRef: ConstrainedLayoutReference) :
        this(0, innerRef, innerPadding, outerPaddingPercent)

    override fun invoke(scope: ConstrainScope) {
        val parent = scope.parent
        // Code 0 ties f to innerRef.e only when the wishlist is enabled, else to the parent, and
        // passes "spread"; code 1 always ties e to innerRef.d, ties g to innerRef.f only when the
        // quantity picker is enabled, and passes "wrap".
        when (innerPaddingPercent) {
            0 -> {
                scope.start.linkTo(outerPaddingPercent)
                scope.top.linkTo(parent.top)
                scope.end.linkTo(
                    (if (innerPadding.isAddToWishlistEnabled) innerRef else parent).end
                )
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                scope.top.linkTo(innerRef.top)
                scope.bottom.linkTo(
                    (if (innerPadding.isQuantityPickerEnabled) innerRef else parent).bottom
                )
                scope.start.linkTo(outerPaddingPercent)
                scope.width = Dimension.wrapContent
            }
        }
    }
}
