/*
 * Curried handlers: each takes a ProductListFragment and returns a callback that navigates through
 * that fragment's router.
 */
package app.productlist

import app.analytics.ScreenLocation
import app.analytics.TrackingSource
import app.links.openBasketWishlist
import app.links.openProductListWithFilters

/**
 * The callback passes its flag straight to openBasketWishlist.
 */
val basketWishlistHandler =
    { fragment: ProductListFragment ->
        { showWishlist: Boolean ->
            fragment.router.openBasketWishlist(
                scrollToWishlist = showWishlist,
            )
        }
    }

/**
 * Opens a category's product list, tagging it as reached from the PLP with that id.
 */
val categoryLabelHandler =
    { fragment: ProductListFragment ->
        { categoryId: String ->
            fragment.router.openProductListWithFilters(
                productId = categoryId,
                screenLocation = ScreenLocation(TrackingSource.PLP, collectionId = categoryId),
            )
        }
    }
