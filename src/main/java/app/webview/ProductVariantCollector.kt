/*
 * Collects one of two result types, chosen by kind. Kind 0 takes email login results and updates
 * the view model's login state. Any other kind takes a product lookup, adds the products to the
 * cart and announces the change. Every state write is a compareAndSet retry loop, so a concurrent
 * update is re-read rather than overwritten.
 */
package app.webview

import com.dorravex.model.api.login.EmailLoginResponse
import com.dorravex.model.api.product.Product
import kotlinx.coroutines.flow.FlowCollector
import app.api.ApiResult
import app.api.ApiSuccess
import app.analytics.ScreenLocation as TrackingInfo
import app.utils.toVariationState
import app.analytics.TrackingSource

class ProductVariantCollector(
    val viewModel: SessionViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Non-success results and null data return before anything is added or emitted. Each product
     * is added once, with the state of its first variation and a WEBVIEW tracking
     * source.
     */
    suspend fun loadVariants(result: ApiResult<*>) {
        if (result !is ApiSuccess<*>) return
        @Suppress("UNCHECKED_CAST")
        val products = result.value as List<Product>? ?: return
        val addToCartList = products.map {
            viewModel.cartRepository.addToCart(
                it.id,
                it.variations.first().toVariationState(it.options),
                1,
                null,
                TrackingInfo(TrackingSource.WEBVIEW, null),
            )
        }

        // Emitted once, after every product in the list has been passed to addToCart.
        viewModel.events.tryEmit(CartUpdatedEvent)
    }

    /**
     * The unchecked casts assume the caller matches kind to the flow: kind 0 needs a Result of
     * EmailLoginResponse, and other kinds need an ApiResult.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                var oldState: EmailLoginWebViewState
                @Suppress("UNCHECKED_CAST")
                val loginResult = value as Result<EmailLoginResponse?>
                val stateFlow = viewModel.loginState
                // The state changes here only when the response is non-null and its success flag
                // is true; a false flag or null body leaves the state untouched.
                if (loginResult.isSuccess) {
                    val data = loginResult.getOrNull()
                    if (data != null) {
                        val success = data.success
                        if (success) {
                            do {
                                oldState = stateFlow.value
                            } while (!stateFlow.compareAndSet(oldState, EmailLoginWebViewState.copyOf(oldState, false, data.data, 4)))
                        }
                    }
                }
                // A failed Result rewrites the state through copyOf with false and null instead.
                val exception = loginResult.exceptionOrNull()
                if (exception != null) {
                    do {
                        oldState = stateFlow.value
                    } while (!stateFlow.compareAndSet(oldState, EmailLoginWebViewState.copyOf(oldState, false, null, 6)))
                }
            }
            else -> loadVariants(value as ApiResult<*>)
        }
    }
}
