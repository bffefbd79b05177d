package cart

import retrofit2.http.POST
import com.dorravex.model.api.cart.CartRequestModel
import com.dorravex.model.api.cart.CartResponse
import app.api.ApiResult
import retrofit2.http.Body

/**
 * Retrofit endpoints for Shopify cart operations.
 */
interface CartApi {

    /**
     * Updates cart contents remotely.
     *
     * @param cartRequestModel Cart payload.
     * @return Result of the API call.
     */
    @POST("shopify/v2/cart/update-cart")
    suspend fun updateCart(@Body cartRequestModel: CartRequestModel): ApiResult<CartResponse>

    /**
     * Updates cart buyer identity.
     *
     * @param cartRequestModel Cart payload.
     * @return Result of the API call.
     */
    @POST("/shopify/v2/cart/update-cart-buyer-identity")
    suspend fun updateCartBuyerIdentity(@Body cartRequestModel: CartRequestModel): ApiResult<CartResponse>
}
