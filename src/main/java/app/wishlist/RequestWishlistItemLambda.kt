/*
 * A wishlist request for one item: the product id, where it was asked from, and an optional
 * variant; the wishlist screens pass it to their click callbacks.
 */
package app.wishlist

import app.analytics.ScreenLocation

typealias RequestWishlistItemLambda = (String, ScreenLocation, Any?) -> Unit
