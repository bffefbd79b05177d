/*
 * A story product page callback that also holds the page state (app.compose.lambdas.ComposeLambda2
 * case 1; add to basket is kind 1 or 3, quick add kind 2 or 0): both open the variation selector of
 * the tapped product, which adds the chosen variation to the basket, tracked as the product page.
 */
package pdp

import androidx.compose.runtime.State
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.shared.product.ProductState

class ProductDetailStateCallback(
    val fragment: ProductDetailFragment,
    val uiState: State<*>,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val productId = (value as ProductState).id
        fragment.navigator().showVariationSelector(
            productId = productId,
            screenLocation = ScreenLocation(TrackingSource.PDP, productId),
        )
    }
}
