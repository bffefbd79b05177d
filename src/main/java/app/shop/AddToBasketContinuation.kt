/*
 * Asks the cart repository to fetch a product variation with quantity 1, tracked as coming from
 * the shop; the first variation is the initial variant, or null when the list is empty.
 */
package app.shop

import app.product.api.fetchVariation
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import com.dorravex.model.shared.product.ProductState

suspend fun ShopViewModel.addToBasket(product: ProductState) {
    cartRepository.fetchVariation(
        productId = product.id,
        selectedVariation = product.variations.firstOrNull(),
        variationCountPair = 1,
        screenLocation = ScreenLocation(TrackingSource.SHOP)
    )
}
