/*
 * The story screen's way into quick add: a product tapped in a story opens the variation selector
 * for it with the page's chosen quantity, tagged with where the tap came from.
 */
package app.product.ui

import app.analytics.ScreenLocation
import app.links.AppNavigator

/**
 * Opens the variation selector of [productId] starting at [quantity], tracked as [tracking]: the
 * quantity is the selector's quantity override (not a variant id).
 */
fun AppNavigator.openProductListWithFilters(productId: String, quantity: Int?, tracking: ScreenLocation) =
    showVariationSelector(productId, quantity, null, tracking)
