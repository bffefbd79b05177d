/*
 * Serializable settings of one tab of the basket and wishlist screen: its empty state.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.EmptyStateTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabConfig(
    @SerialName("emptyState")
    val emptyState: EmptyStateTheme? = null,
)
