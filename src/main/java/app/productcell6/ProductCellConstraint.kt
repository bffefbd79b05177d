/*
 * Places a label from a reference, the cell options and the guideline, using one of two layouts.
 * The layout is fixed by the constructor that the caller's argument order selects: guideline first
 * gives 0, as for the brand, and reference first gives 1, as for the price.
 */
package app.productcell6

import com.dorravex.model.theme.product.ProductCellOptions

class ProductCellConstraint private constructor(
    private val innerPaddingPercent: Int,
    private val innerRef: C1.c_2,
    private val innerPadding: ProductCellOptions,
    private val outerPaddingPercent: C1.e_2,
) : (C1.b_2) -> Unit {

    constructor(innerRef: C1.c_2, innerPadding: ProductCellOptions, outerPaddingPercent: C1.e_2) :
        this(1, innerRef, innerPadding, outerPaddingPercent)

    constructor(outerPaddingPercent: C1.e_2, innerPadding: ProductCellOptions, innerRef: C1.c_2) :
        this(0, innerRef, innerPadding, outerPaddingPercent)

    override fun invoke(scope: C1.b_2) {
        val parent = scope.c
        // Code 0 ties f to innerRef.e only when the wishlist is enabled, else to the parent, and
        // passes "spread"; code 1 always ties e to innerRef.d, ties g to innerRef.f only when the
        // quantity picker is enabled, and passes "wrap".
        when (innerPaddingPercent) {
            0 -> {
                O4.e_2.J(scope.d, outerPaddingPercent)
                O4.c_2.q(scope.e, parent.d, 0f, 6)
                O4.e_2.J(
                    scope.f,
                    (if (innerPadding.isAddToWishlistEnabled) innerRef else parent).e
                )
                scope.a(C1.l("spread"))
            }

            else -> {
                O4.c_2.q(scope.e, innerRef.d, 0f, 6)
                O4.c_2.q(
                    scope.g,
                    (if (innerPadding.isQuantityPickerEnabled) innerRef else parent).f,
                    0f,
                    6
                )
                O4.e_2.J(scope.d, outerPaddingPercent)
                scope.a(C1.l("wrap"))
            }
        }
    }
}
