/*
 * Serializable theme of the wishlist screen: its empty state and the list of saved products.
 */
package com.dorravex.model.theme.wishlist

import com.dorravex.model.theme.base.EmptyStateTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * list is never null: a missing key gives a default ListTheme.
 */
@Serializable
data class WishlistTheme(
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
    @SerialName("list")
    val list: ListTheme = ListTheme(),
)
