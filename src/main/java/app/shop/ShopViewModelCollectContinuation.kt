/*
 * Copies each cart count emission into the basket total via collectLatest, cancelling unfinished
 * handling when a newer value arrives.
 */
package app.shop

import cart.CartRepository as CartRepositoryImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

suspend fun ShopViewModel.collectCartFlow() {
    val cartFlow = (cartRepository as CartRepositoryImpl).getCartFlow()
    cartFlow.collectLatest { count -> mutableState.update { it.copy(basketTotalCount = count) } }
}
