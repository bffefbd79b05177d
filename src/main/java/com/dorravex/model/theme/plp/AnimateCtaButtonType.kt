/*
 * What an animated sticky call-to-action button does when tapped, serialized as lowercase strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnimateCtaButtonType {
    @SerialName("cart")
    Cart,
    @SerialName("notify")
    Notify,
    @SerialName("wishlist")
    Wishlist,
}
