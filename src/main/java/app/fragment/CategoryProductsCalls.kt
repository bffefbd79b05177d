/*
 * The product view model's load in the form the category (quick add) sheet calls it from onCreate:
 * the sheet loads the product it was opened for, in the quantity it was given, and keeps the cart
 * attributes it was opened with for the add that a tap on a variation makes.
 */
package app.fragment

import app.analytics.ScreenLocation
import app.productpage.ProductDetailViewModel
import app.productpage.addToCartWithOptions
import com.dorravex.model.api.cart.CartAttributeItem
import kotlinx.coroutines.flow.update

/**
 * Loads [productId] (or the product of the handle [productRefId]) into the sheet's page state,
 * with [quantity] as the quantity to add (1 when none is given) and [attributes] kept for the add.
 */
fun ProductDetailViewModel.addToCart(
    productId: String?,
    productRefId: String?,
    quantity: Int?,
    attributes: List<CartAttributeItem>?,
    screenLocation: ScreenLocation,
) {
    state.update { it.copy(userPageInputData = it.userPageInputData.copy(ctaQuantity = quantity ?: 1)) }
    addToCartWithOptions(productRefId, null, attributes, screenLocation, productId)
}
