/*
 * Requests a product variation from the cart repository and, when that succeeds, may follow up
 * with addToCartCoroutine on the IO dispatcher.
 */
package app.basket

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.product.api.fetchSearchResults
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BasketViewModel.changeVariationCoroutine(
    product: ProductState,
    variationId: String,
    isSelectingVariation: Boolean
) {
    val cartResponse = cartRepository.fetchSearchResults(
        productId = product.id,
        variantId = variationId,
        quantity = 0,
        sellingPlanId = null,
        location = ScreenLocation(screen = TrackingSource.CART)
    )

    // The follow-up needs both a success response and isSelectingVariation being false, so nothing
    // more runs while a variation is only being picked or after any other response.
    if (cartResponse is AddToCartSuccess && !isSelectingVariation) {
        withContext(Dispatchers.IO) {
            addToCartCoroutine(product)
        }
    }
}
