/*
 * Rebuilds a CartResponse from the cached cart and its item rows, attaches product details looked
 * up per item, and emits the result as a success. The log line follows the emit.
 */
package cart

import com.dorravex.model.api.cart.CartData
import com.dorravex.model.api.cart.CartLineItemResponse
import com.dorravex.model.api.cart.CartResponse
import com.dorravex.model.shared.cart.CartItemEntity
import kotlinx.coroutines.flow.FlowCollector
import app.api.ApiResult
import app.api.ApiSuccess
import timber.log.Timber

/**
 * Emits cached cart data from the local database.
 *
 * @param cartRepository Repository providing cache access.
 * @receiver ApiResult emitter.
 */
internal suspend fun FlowCollector<ApiResult<CartResponse?>>.DatabaseCartCollector(cartRepository: CartRepository) {
    val cartWithItems = cartRepository.loadCartWithItems()
    // A cart row with no items counts as no cart, so both a missing cart and an empty item list
    // emit ApiSuccess(null).
    val result = if (cartWithItems?.cart != null && cartWithItems.items.isNotEmpty()) {
        // Every cached item becomes a line item, in the same order, whether or not its product
        // details are found.
        val lineItems = cartWithItems.items.map { item: CartItemEntity ->
            CartLineItemResponse(
                cartLineId = item.cartLineId,
                productId = item.productId,
                variationId = item.variationId,
                quantity = item.quantity,
                cost = item.price,
                sellingPlanId = item.sellingPlanId,
                bundleProducts = item.bundleProducts,
                attributes = item.attributes,
                giftDetails = item.giftDetails
            )
        }

        // Items whose product lookup returns null are left out of the map. If two items share a
        // productId, toMap keeps the product from the later item.
        val productDetails = cartWithItems.items.mapNotNull { item: CartItemEntity ->
            cartRepository.productDetailsRepository.getProduct(item.productId)?.let { product ->
                item.productId to product
            }
        }.toMap()

        // The non-null assertions rely on the cart check above.
        val cartData = CartData(
            cartId = cartWithItems.cart!!.cartId,
            cost = cartWithItems.cart!!.price,
            lineItems = lineItems,
            productsInCart = productDetails
        )

        val cartResponse = CartResponse(
            data = cartData
        )

        ApiSuccess(cartResponse)
    } else {
        ApiSuccess(null)
    }

    emit(result)
    Timber.tag("CART API PROCESS").d("DATABASE CART WAS CALLED WITH RESPONSE")
}
