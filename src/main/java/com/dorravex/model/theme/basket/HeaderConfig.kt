/*
 * Serializable header of the basket and wishlist screen: its margin.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HeaderConfig(
    @SerialName("margin")
    val margin: Padding? = null,
)
