/*
 * Keeps the tab counters in the view model's state up to date from the cart and wishlist flows. It
 * runs for as long as its coroutine is active.
 */
package app.basket5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.rx2.asFlow

class ViewModelInitCollector(private val viewModel: BasketWishlistViewModel) {

    suspend fun run(coroutineScope: CoroutineScope) {
        val cartFlow = viewModel.cartRepository.getCartFlow()
        // combine emits only after both flows have emitted, and then on every later emission from
        // either one. The basket count is the cart flow's Int as it comes, while the wishlist
        // count is the number of wishlist items. For example, cart 2 with four wishlist items gives
        // the strings "2" and "4".
        combine(cartFlow, viewModel.wishlistRepository.wishlistItemsRelay.asFlow()) { count: Int, products: List<*> ->
            FlowResultAdapter(0).countPair(count, products)
        }.collectLatest { (basketCount, wishlistCount) ->
            viewModel._uiState.update { state ->
                state.copy(
                    basketCounter = basketCount.toString(),
                    wishlistCounter = wishlistCount.toString()
                )
            }
        }
    }

}
