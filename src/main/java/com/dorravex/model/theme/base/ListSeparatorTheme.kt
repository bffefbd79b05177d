/*
 * Serializable divider drawn between list rows: a colour, a thickness and padding. A width of 0,
 * the default, draws no line.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListSeparatorTheme(
    @SerialName("color")
    val color: String = "#000000",
    @SerialName("width")
    val width: Int = 0,
    @SerialName("padding")
    val padding: Padding? = null,
)
