/*
 * The wishlist's product ids as a flow (WishlistRepository.wishlistItemsFlow), under the getter
 * name labels.ThemedSlotRenderer calls.
 */
package page

import app.wishlist.WishlistRepository

fun WishlistRepository.getWishlistItemsFlow() = wishlistItemsFlow
