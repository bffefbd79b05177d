/*
 * Serializable badge: its label or image, and the condition that shows it. A badge with a label
 * is drawn as text even when it also has an image.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BadgeDetail(
    @SerialName("text")
    val text: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("sourceConfig")
    val sourceConfig: BadgeSourceConfig? = null,
)
