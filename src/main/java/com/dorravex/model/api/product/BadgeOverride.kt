/*
 * A dynamic badge that replaces parts of a configured badge label: its title and, each on its own,
 * the background, font and border colours. A null field keeps the configured value.
 */
package com.dorravex.model.api.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeOverride(
    @SerialName("title")
    val title: String? = null,
    @SerialName("colors")
    val colors: BadgeOverrideColors? = null,
)

@Serializable
data class BadgeOverrideColors(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("fontColor")
    val fontColor: String? = null,
    @SerialName("borderColor")
    val borderColor: String? = null,
)
