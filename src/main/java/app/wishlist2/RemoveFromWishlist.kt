/*
 * Takes a product off the wishlist after it moved to the basket: the bookmark of the given
 * variation, or else the product's first bookmark. A product that is not bookmarked is left alone.
 */
package app.wishlist2

import app.analytics.ScreenLocation

internal suspend fun RemoveFromWishlist(
    viewModel: WishlistViewModel,
    location: ScreenLocation,
    productId: String,
    variationId: String?,
) {
    val bookmarks = viewModel.wishlistRepository.getWishlistItems().filter { it.productId == productId }
    val bookmark = bookmarks.find { it.variationId == variationId } ?: bookmarks.firstOrNull() ?: return
    viewModel.wishlistRepository.toggleBookmark(location, productId, bookmark.variationId, true)
}
