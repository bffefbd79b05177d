/*
 * A callback of the category product sheet (CategoryProductsFragment), chosen by kind: kind 14
 * picks the tapped variation in the fragment's view model.
 */
package app.sheet

import app.fragment.CategoryProductsFragment
import com.dorravex.model.shared.product.ProductVariationState

class SheetLambda(
    private val f: CategoryProductsFragment,
    private val kind: Int
) : Function1<ProductVariationState, Unit> {

    override fun invoke(p1: ProductVariationState) {
        when (kind) {
            14 -> f.viewModel.selectVariation(p1)
            else -> error("SheetLambda: no kind $kind")
        }
    }
}
