/*
 * Mirrors the cart's item count into the view model's UI state for as long as the caller's
 * coroutine stays active.
 */
package app.productlist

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
        viewModel.cartRepository.observeCartChanges()
            .map { basket -> basket?.itemCount }
            .collectLatest { count ->
                viewModel.uiState.update { state ->
                    state.copy(basketTotalCount = count)
                }
            }
    }
}
