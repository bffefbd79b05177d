/*
 * Serializable styling of the row of active filters: its border.
 */
package com.dorravex.model.theme.filter

import com.dorravex.model.theme.base.BorderStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActiveFiltersStackTheme(
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
)
