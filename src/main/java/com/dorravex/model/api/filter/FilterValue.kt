/*
 * One value of a filter group: the label shown, the value sent back, and whether it is selected by
 * default.
 */
package com.dorravex.model.api.filter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FilterValue(
    @SerialName("name")
    val name: String = "",
    @SerialName("value")
    val value: String = "",
    @SerialName("isDefault")
    val isDefault: Boolean = false,
)
