/*
 * What the user has chosen on a product page so far: the variation, the quantity for the call to
 * action, the option values picked per option name, the cart line attributes and the options
 * passed in when the page was opened.
 */
package com.dorravex.model.shared

import com.dorravex.model.api.cart.CartAttributeItem
import com.dorravex.model.shared.product.ProductVariationState

data class UserPageInputData(
    val selectedVariation: ProductVariationState? = null,
    val ctaQuantity: Int = 1,
    // Option name to chosen value name.
    val selectedOptionsSelector: Map<String, String> = emptyMap(),
    val cartLineAttributes: List<CartAttributeItem>? = null,
    val options: List<String>? = null,
)
