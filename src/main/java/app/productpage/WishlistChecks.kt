/*
 * Wishlist look-ups the product page and the bundle builder make through the FetchRepository they
 * are handed: like FetchRepository.fetchAndStore, they go to the WishlistRepository behind it.
 */
package app.productpage

import app.repository.FetchRepository
import app.wishlist.WishlistRepository

/** True when the product is on the customer's wishlist. */
fun FetchRepository.containsProduct(productId: String): Boolean =
    (this as WishlistRepository).containsProduct(productId)

/** The wishlist flag a product state is built with. */
fun FetchRepository.isWishListed(productId: String): Boolean = containsProduct(productId)
