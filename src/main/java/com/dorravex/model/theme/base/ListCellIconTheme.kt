/*
 * Serializable icon shown in a list cell: the bundled icon's name, its tint, background colour and
 * padding; each is null when absent.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListCellIconTheme(
    @SerialName("name")
    val name: String? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
