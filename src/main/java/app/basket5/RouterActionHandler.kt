/*
 * Routes a product action to navigation: kind 0 opens a product list pre-filtered by p1, using p2
 * as the screen location and p3 as valid filters. Any other kind opens product detail for p1.
 */
package app.basket5

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.api.cart.CartAttributeItem
import app.links.AppNavigator
import app.links.openProductListWithFilters as openVariationSelector

class RouterActionHandler(private val fragment: BasketWishlistFragment, private val kind: Int) :
    (String, Any?, List<*>) -> Unit {
    override fun invoke(p1: String, p2: Any?, p3: List<*>) {
        when (kind) {
            0 -> {
                // p2 is the screen location; the basket's quick adds pass none and count as the cart's.
                val s = (p2 as? ScreenLocation ?: ScreenLocation(TrackingSource.CART))
                fragment.navigator().openProductListWithFilters(
                    preSelectedFilterId = p1,
                    validVennFilters = p3,
                    screenLocation = s
                )
            }

            else -> {
                fragment.router.showProductDetail(
                    p1,
                    null,
                    p3.filterIsInstance<CartAttributeItem>()
                )
            }
        }
    }
}

/**
 * app.links.openProductListWithFilters (showProductWithFilters for the product id, with the given
 * filters) under the parameter names the handler above passes.
 */
fun AppNavigator.openProductListWithFilters(
    preSelectedFilterId: String,
    validVennFilters: List<*>?,
    screenLocation: ScreenLocation
) = openVariationSelector(
    productId = preSelectedFilterId,
    filters = validVennFilters,
    screenLocation = screenLocation
)
