/*
 * The items a smart sticky call-to-action bar can line up, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CtaIconLayout {
    @SerialName("addToCartButton")
    AddToCartButton,
    @SerialName("quantityPicker")
    QuantityPicker,
    @SerialName("wishlist")
    Wishlist,
    @SerialName("share")
    Share,
}
