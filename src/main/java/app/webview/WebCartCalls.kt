/*
 * Cart adds of the web-view session. The session holds its cart repository as ProductApi, which the
 * app's CartRepository implements (ProductApi's own helpers cast it the same way).
 */
package app.webview

import app.analytics.ScreenLocation
import app.base.AddToCartResult
import app.product.api.ProductApi
import cart.CartRepository
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.product.ProductVariationState

internal suspend fun ProductApi.addToCart(
    productId: String,
    variationState: ProductVariationState?,
    quantity: Int,
    attrs: List<CartAttributeItem>?,
    screenLocation: ScreenLocation,
): AddToCartResult = (this as CartRepository).addToCart(
    productId = productId,
    variationState = variationState,
    quantity = quantity,
    attrs = attrs,
    screenLocation = screenLocation,
)
