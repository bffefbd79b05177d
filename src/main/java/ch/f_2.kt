/* `ch.f_2`: R8's name for the wishlist screen's view state (app.wishlist2.WishlistViewState). */
package ch

typealias f_2 = app.wishlist2.WishlistViewState
