/*
 * Holds a cart line item's optional gift price and quantity picker for JSON serialization.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties default to null, so decoding succeeds when either key is absent.
 */
@Serializable
data class CartLineItemGiftDetails(
    @SerialName("price")
    val price: GiftDetailsPrice? = null,
    @SerialName("quantityPicker")
    val quantityPicker: GiftDetailsQuantityPicker? = null
)
