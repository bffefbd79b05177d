/*
 * A filter group as returned by the filters endpoint, or built from tag groups and the sort
 * options: its id, title, selection type ("single" or "multiple", any case) and values.
 */
package com.dorravex.model.api.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterGroup(
    @SerialName("id")
    val id: String = "",
    @SerialName("title")
    val title: String = "",
    @SerialName("type")
    val type: String = "",
    @SerialName("filters")
    val filters: List<FilterValue> = emptyList(),
)
