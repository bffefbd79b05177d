/*
 * Replaces the label or image theme of a product badge; a null part keeps the badge's own theme.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OverrideTheme(
    @SerialName("text")
    val text: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
)
