/*
 * Collects the wishlist state, after passing it through d_2.g, with collectLatest, so each new
 * emission cancels the WishlistChangeHandler call still running for the previous one.
 */
package app.shop

import app.wishlist.WishlistRepository as WishlistRepositoryImpl
import io.channel.com.bumptech.glide.d_2
import kotlinx.coroutines.flow.collectLatest

suspend fun ShopViewModel.observeWishlist() {
    val wishlistFlow = d_2.g((wishlistRepository as WishlistRepositoryImpl).wishlistState)
    wishlistFlow.collectLatest(WishlistChangeHandler(this, null))
}
