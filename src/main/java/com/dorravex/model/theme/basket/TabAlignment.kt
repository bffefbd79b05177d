/*
 * Horizontal arrangement of the basket and wishlist tabs, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabAlignment {
    @SerialName("start")
    Start,
    @SerialName("center")
    Center,
    @SerialName("end")
    End,
    @SerialName("spaceBetween")
    SpaceBetween,
}
