/*
 * Adds the bundle builder's product with the chosen bundle items (ActionThunk kind 0,
 * ADD_TO_BASKET) as AddToCartTask does for the product page: the page's selected variation, else
 * the product's first one, quantity 1, tracked as PDP; a successful add is published as the
 * state's cart result (BundleAddToBasketAction then handles it and goes back). Nothing is added
 * while the page has no product. Launched in its compiled form (scope, continuation); the
 * constructor's continuation is the decompiled form's.
 */
package app.bundle

import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.base.DbResult
import com.dorravex.model.api.cart.CartBundleProductItem
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AddBundleToCartJob(
    val viewModel: ProductDetailViewModel,
    val items: List<CartBundleProductItem>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    suspend fun run() {
        val pdpState = viewModel.uiState.value.pdpState
        val product = pdpState.data.productState ?: return
        val variation = pdpState.userPageInputData.selectedVariation ?: product.variations.firstOrNull()
        val result = (viewModel.cartRepository as cart.CartRepository).addToCart(
            productId = product.id,
            variationState = variation,
            quantity = 1,
            bundleProducts = items,
            screenLocation = ScreenLocation(TrackingSource.PDP, product.id),
        )
        if (result is AddToCartSuccess) {
            viewModel.uiState.update { it.copy(cartResult = SingleUseHolder(DbResult(result))) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
