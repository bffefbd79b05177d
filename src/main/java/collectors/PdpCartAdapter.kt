/*
 * Adds a web cart to the app's basket: of the loaded products, each variation that the web cart
 * holds is added with the cart line's quantity and properties, then the session announces the
 * change. Kind 11 (the web cart sync) is the only kind created.
 */
package collectors

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.api.ApiResult
import app.api.ApiSuccess
import app.utils.toVariationState
import app.webview.CartUpdatedEvent
import app.webview.SessionViewModel
import app.webview.addToCart
import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.ShopifyWebCart
import kotlinx.coroutines.flow.FlowCollector

class PdpCartAdapter(
    val kind: Int,
    val viewModel: SessionViewModel,
    val cart: ShopifyWebCart,
) : FlowCollector<ApiResult<List<Product>>> {

    override suspend fun emit(value: ApiResult<List<Product>>) {
        if (value !is ApiSuccess) return
        for (product in value.value) {
            for (variation in product.variations) {
                val item = cart.getProductByVariantId(variation.variationId) ?: continue
                viewModel.cartRepository.addToCart(
                    product.id,
                    variation.toVariationState(product.options),
                    item.quantity ?: 1,
                    item.properties?.map { CartAttributeItem(it.key, it.value) },
                    ScreenLocation(TrackingSource.WEBVIEW, product.id),
                )
            }
        }
        viewModel.events.tryEmit(CartUpdatedEvent)
    }
}
