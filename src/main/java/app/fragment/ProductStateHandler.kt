/*
 * Acts as a callback taking a ProductState: kind 0 opens the restock notification for the
 * product's id, and any other kind adds the view model's current selection to the basket.
 */
package app.fragment

import com.dorravex.model.shared.product.ProductState

class ProductStateHandler(
    private val f: CategoryProductsFragment,
    private val kind: Int
) : Function1<ProductState, Unit> {

    override fun invoke(p1: ProductState) {
        when (kind) {
            0 -> {
                f.router.showRestockNotification( p1.id)
            }
            else -> {
                f.viewModel.addSelectedToCart(f.productSelectionListener)
            }
        }
    }
}
