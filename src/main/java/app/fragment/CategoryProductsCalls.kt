/*
 * The product view model's add-to-basket in the form the category sheet calls it: the sheet hands
 * on the cart attributes it was opened with, and their values are the options of the add.
 */
package app.fragment

import app.analytics.ScreenLocation
import app.productpage.ProductDetailViewModel
import com.dorravex.model.api.cart.CartAttributeItem

/** Adds [productId] with the values of [attributes] as its options (null when none were given). */
fun ProductDetailViewModel.addToCart(
    productId: String?,
    productRefId: String?,
    quantity: Int?,
    attributes: List<CartAttributeItem>?,
    screenLocation: ScreenLocation,
) = addToCart(productId, productRefId, quantity, attributes?.mapNotNull { it.value }, screenLocation)
