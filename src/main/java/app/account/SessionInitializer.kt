/*
 * Runs the logout steps in order: restore the customer session, clear cached data, then collect
 * the cart request flow until it completes.
 */
package app.account

import cart.CartRepository
import kotlinx.coroutines.flow.collect

internal class SessionInitializer(private val viewModel: AccountViewModel) {
    suspend fun initialize() {
        viewModel.customerRepository.restoreSession()
        viewModel.cachedDataClearer.clearCachedData()
        (viewModel.cartRepository as CartRepository).getCartRequestFlow().collect()
    }
}
