/*
 * Sends the given request model to updateCartBuyerIdentity, passes the API result to the
 * repository's refreshCart and emits what that returns.
 */
package cart

import com.dorravex.model.api.cart.CartRequestModel
import com.dorravex.model.api.cart.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import app.api.ApiResult

/**
 * Updates the cart buyer identity remotely, passes the result through the repository and emits it.
 *
 * @param cartRepository Repository orchestrating API and cache access.
 * @param cartRequestModel Cart payload to send.
 * @receiver ApiResult emitter.
 */
internal suspend fun FlowCollector<ApiResult<CartResponse?>>.CartUpdateCollector(
    cartRepository: CartRepository,
    cartRequestModel: CartRequestModel
) {
    // The request model comes from the caller rather than from the repository, so unlike the
    // remote fetch there is no empty-result branch, and exactly one value is emitted.
    emit(
        cartRepository.refreshCart(
            cartRepository.cartApi.updateCartBuyerIdentity(cartRequestModel)
        )
    )
}
