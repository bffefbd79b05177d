/*
 * Mirrors the cart's item count into the view model's UI state for as long as the caller's
 * coroutine stays active.
 */
package app.productlist

import cart.CartRepository
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CategoryStateCollector(
    val viewModel: EditorialViewModel,
) {
    /**
     * Suspends until the cart flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        // `collectLatest` drops an update still in progress when a newer cart value arrives.
        (viewModel.cartRepository as CartRepository).observeCartChanges()
            .map { basket -> basket?.size }
            .collectLatest { count ->
                viewModel.uiState.update { state ->
                    state.copy(basketTotalCount = count)
                }
            }
    }
}
