/*
 * Opens the product list with filters when a product is tapped, taking the id either as a String
 * or from a ProductState. Each call reads the current value of searchState, which must be a
 * PdpState, to get the CTA quantity, and tags the navigation with a LOOKBOOK ScreenLocation
 * carrying the same id.
 */
package app.product.ui

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.productpage.PdpState
import com.dorravex.model.shared.product.ProductState
import androidx.compose.runtime.State as W0_2

class ProductTapHandler(
    val store: StoryFragment,
    val searchState: W0_2<*>,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * Modes 0 and 2 expect a String id, while mode 1 and every other value expect a ProductState;
     * an argument of the wrong type throws ClassCastException. The branches differ in nothing
     * else.
     */
    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val productId = o as String
                store.getRouter().openProductListWithFilters(
                    productId,
                    (searchState.value as PdpState).userPageInputData.ctaQuantity,
                    tracking = ScreenLocation(TrackingSource.LOOKBOOK, productId)
                )
                Unit
            }
            1 -> {
                val product = o as ProductState
                store.getRouter().openProductListWithFilters(
                    product.id,
                    (searchState.value as PdpState).userPageInputData.ctaQuantity,
                    tracking = ScreenLocation(TrackingSource.LOOKBOOK, product.id)
                )
                Unit
            }
            2 -> {
                val productId = o as String
                store.getRouter().openProductListWithFilters(
                    productId,
                    (searchState.value as PdpState).userPageInputData.ctaQuantity,
                    tracking = ScreenLocation(TrackingSource.LOOKBOOK, productId)
                )
                Unit
            }
            else -> {
                val product = o as ProductState
                store.getRouter().openProductListWithFilters(
                    product.id,
                    (searchState.value as PdpState).userPageInputData.ctaQuantity,
                    tracking = ScreenLocation(TrackingSource.LOOKBOOK, product.id)
                )
                Unit
            }
        }
    }
}
