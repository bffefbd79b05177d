/*
 * Sends the loaded product and selected quantity to the cart API, and records only a successful
 * result in state.
 */
package app.filter

import app.product.api.fetchSearchResults
import app.action.SingleUseHolder
import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.base.AddToCartSuccess
import app.base.DbResult
import kotlinx.coroutines.flow.update

suspend fun ProductDetailViewModel.addToCart() {
    // Without a quantity or a product there is nothing to send, so no request is made.
    if (state.value.selectedQuantity == null) return
    val product = state.value.product ?: return
    val result = cartRepository.fetchSearchResults(
        product.id,
        product.cartInfo?.variationId.orEmpty(),
        state.value.selectedQuantity!!,
        location = ScreenLocation(TrackingSource.CART)
    )
    // Other results leave state unchanged, so cartResult is only ever set on success.
    if (result is AddToCartSuccess) {
        stateFlow.update { it.copy(cartResult = SingleUseHolder(DbResult(result))) }
    }
}

/**
 * The coroutine body that HomeDeferredAction (kind 27) launches on the view model's scope: [addToCart].
 * The continuation argument of the decompiled form is not needed by a suspend function object.
 */
class AddToCartLambda(
    private val viewModel: ProductDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.addToCart()
}
