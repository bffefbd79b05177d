/*
 * One product chosen inside an option slot, given by its id and its list of attributes.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartProductSelectionOptionItem(
    @SerialName("productId")
    val productId: String? = null,
    @SerialName("attributes")
    val attributes: List<CartAttributeItem>? = null,
)
