/*
 * Feeds each cart flow emission to a CartChangeHandler via collectLatest, cancelling unfinished
 * handling when a newer value arrives.
 */
package app.shop

import cart.CartRepository as CartRepositoryImpl
import kotlinx.coroutines.flow.collectLatest

suspend fun ShopViewModel.collectCartFlow() {
    val cartFlow = (cartRepository as CartRepositoryImpl).cartFlow()
    cartFlow.collectLatest(CartChangeHandler(this, null))
}
