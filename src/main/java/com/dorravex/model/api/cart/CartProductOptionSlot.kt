/*
 * Models one option slot within a cart product, as read and written by kotlinx serialization.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that leaves out any key still decodes.
 */
@Serializable
data class CartProductOptionSlot(
    @SerialName("slotId")
    val slotId: String? = null,
    @SerialName("maxQuantitySelected")
    val maxQuantitySelected: Int? = null,
    @SerialName("productSelection")
    val productSelection: List<CartProductSelectionOptionItem>? = null,
    @SerialName("title")
    val title: String? = null,
)
