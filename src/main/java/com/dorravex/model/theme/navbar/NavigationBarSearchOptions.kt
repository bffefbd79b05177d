/*
 * Serializable options a navigation bar applies to search results: whether filtering is offered.
 */
package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationBarSearchOptions(
    @SerialName("filterEnabled")
    val filterEnabled: Boolean = false,
)
