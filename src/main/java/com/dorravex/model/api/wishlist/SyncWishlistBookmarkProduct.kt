/*
 * The product of a synced bookmark, by id.
 */
package com.dorravex.model.api.wishlist

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SyncWishlistBookmarkProduct(
    @SerialName("id")
    val id: String,
)
