/*
 * Fetches the cart remotely by sending the repository's request model to updateCart, then passes
 * the API result to refreshCart and emits whatever refreshCart returns.
 */
package cart

import com.dorravex.model.api.cart.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import app.api.ApiResult
import app.api.ApiSuccess
import timber.log.Timber

/**
 * Requests the cart from the remote backend, passes the result through the repository and emits it.
 *
 * @param cartRepository Repository orchestrating API and cache access.
 * @receiver ApiResult emitter.
 */
internal suspend fun FlowCollector<ApiResult<CartResponse?>>.RemoteCartCollector(cartRepository: CartRepository) {
    // Without a request model the flow emits an empty success and returns early, so no API call is
    // made and nothing is logged.
    val cartRequestModel = cartRepository.toCartRequestModel()
        ?: run {
            emit(ApiSuccess(null))
            return
        }

    val data =
        cartRepository.refreshCart(cartRepository.cartApi.updateCart(cartRequestModel))

    emit(data)

    Timber.tag("CART API PROCESS").d("REMOTE CART WAS CALLED WITH RESPONSE")
}
