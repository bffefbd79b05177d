/*
 * The states of the animated sticky call-to-action bar that each have their own list of buttons,
 * serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.plp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AnimatedCtaState {
    @SerialName("wishlistCartState") WishlistCartState,
    @SerialName("wishlistNotifyState") WishlistNotifyState,
    @SerialName("wishlistSoldOutState") WishlistSoldOutState,
    @SerialName("inWishlistCartState") InWishlistCartState,
    @SerialName("inWishlistNotifyState") InWishlistNotifyState,
    @SerialName("pressCartState") PressCartState,
    @SerialName("pressWishlistCartState") PressWishlistCartState,
    @SerialName("pressWishlistNotifyState") PressWishlistNotifyState,
}
