/*
 * Maps the products of a wishlist to their states (BlogListContent kind 5) with the app's product
 * state mapper, its config.
 */
package wishlist

import app.product.mapping.ProductStateMapper

class WishlistMapper(val config: ProductStateMapper)
