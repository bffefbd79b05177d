/*
 * Collects the wishlist items into the view state with collectLatest, so each new
 * emission cancels the update still running for the previous one.
 */
package app.shop

import app.wishlist.WishlistRepository as WishlistRepositoryImpl
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.flow.update

suspend fun ShopViewModel.observeWishlist() {
    val wishlistFlow = (wishlistRepository as WishlistRepositoryImpl).wishlistItemsRelay.asFlow()
    wishlistFlow.collectLatest { items -> mutableState.update { it.copy(wishlistItems = items) } }
}
