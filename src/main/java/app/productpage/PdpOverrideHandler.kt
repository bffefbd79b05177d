/*
 * Sends two-argument product page taps to the view model. Action 0 applies a one-time override
 * string together with a callback that takes a ProductState. Any other action adds the given
 * product to the basket in the given count.
 */
package app.productpage

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.shared.product.ProductState

/**
 * Two-argument click callbacks of the product page: applying a one-time product
 * override, or handing a product with a count to the view model.
 */
class PdpOverrideHandler(
    private val host: ProductFragment,
    private val action: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (action) {
            0 -> {
                val oneTimeProductOverride = first as String
                // Function types are erased at runtime, so this cast checks only that second is a
                // one-argument function.
                @Suppress("UNCHECKED_CAST")
                val overriddenProduct = second as (ProductState) -> Unit
                host.viewModel.applyProductOverride(oneTimeProductOverride, overriddenProduct)
            }
            else -> {
                val productState = first as ProductState
                val count = second as Int
                host.viewModel.addToBasket(productState, count, ScreenLocation(TrackingSource.PDP))
            }
        }
    }
}
