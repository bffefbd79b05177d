/*
 * Serializable badges of the theme, keyed by the names that badge positions list.
 */
package com.dorravex.model.theme.plp.super_cell

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgesTheme(
    @SerialName("badges")
    val badges: Map<String, BadgeDetail>? = null,
)
