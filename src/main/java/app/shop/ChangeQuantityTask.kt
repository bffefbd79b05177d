package app.shop

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.product.api.fetchSearchResults
import com.dorravex.model.shared.product.ProductState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block that sets the cart quantity of [product]'s [variationId] to [quantity], as
 * addToCart sends it from the shop screen (the selling plan of the product's cart line).
 */
@Suppress("UNUSED_PARAMETER")
fun ChangeQuantityTask(
    viewModel: ShopViewModel,
    product: ProductState,
    variationId: String,
    quantity: Int,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    viewModel.cartRepository.fetchSearchResults(
        productId = product.id,
        variantId = variationId,
        quantity = quantity,
        sellingPlanId = product.cartInfo?.sellingPlanId,
        location = ScreenLocation(TrackingSource.SHOP),
    )
}
