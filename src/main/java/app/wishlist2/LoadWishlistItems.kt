/*
 * Passes every cart emission to WishlistCountCoroutine, and collectLatest cancels an unfinished
 * run when a newer cart arrives.
 */
package app.wishlist2

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoadWishlistItems(viewModel: WishlistViewModel) {
    viewModel.cartRepository.getCartFlow().collectLatest(WishlistCountCoroutine(viewModel, null) as suspend (Int) -> Unit)
}
