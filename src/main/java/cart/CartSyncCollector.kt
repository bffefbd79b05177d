/*
 * Chooses a cart source by action code and forwards every value from that source's flow to this
 * collector. Code 0 observes the cached items of the current cart, 1 reads the database once, and
 * any other code, such as 2 or -1, calls the remote backend.
 */
package cart

import androidx.room.coroutines.createFlow
import com.dorravex.model.shared.cart.CartWithItems
import app.cart.CartQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Dispatches the appropriate cart sync strategy and emits everything it produces.
 *
 * @param cartRepository Repository orchestrating cart data.
 * @param getCartAction Sync strategy to run.
 * @param value Upstream value; the current cart with its items for strategy 0.
 * @receiver Reactive collector.
 */
internal suspend fun FlowCollector<Any?>.CartSyncCollector(
    cartRepository: CartRepository,
    getCartAction: Int,
    value: Any?
) {
    when (getCartAction) {
        0 -> {
            val cartDao = cartRepository.cartDao
            // For action 0, value must be a CartWithItems or null. A null value, or a cart without
            // a row, passes a null cartId to the query.
            val cartId = (value as CartWithItems?)?.cart?.cartId
            // Observes the cart_items table for the current cart.
            emitAll(createFlow(cartDao.database, true, arrayOf("cart_items"), CartQuery(cartDao, cartId, 3)))
        }
        1 -> emitAll(flow { DatabaseCartCollector(cartRepository) })
        else -> emitAll(flow { RemoteCartCollector(cartRepository) })
    }
}
