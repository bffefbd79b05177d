/*
 * Serializable style of one tab: the colour and height of the indicator under it and the label
 * drawn in it.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabStyle(
    @SerialName("indicatorColor")
    val indicatorColor: String? = null,
    @SerialName("indicatorHeight")
    val indicatorHeight: Int? = null,
    @SerialName("label")
    val label: LabelTheme? = null,
)
