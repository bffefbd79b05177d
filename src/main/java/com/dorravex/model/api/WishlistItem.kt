/*
 * A bookmarked product variation, stored as JSON in the preferences.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WishlistItem(
    @SerialName("productId")
    val productId: String,
    @SerialName("variationId")
    val variationId: String,
)
