/*
 * Serializable button style data holding padding, background color, a list of links and a selected
 * index, each read from the key of the same name.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LinkConfig

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class VHorizontalStackButton(
    @SerialName("horizontalPadding") val horizontalPadding: Int? = null,
    @SerialName("backgroundColor") val backgroundColor: ColorConfig? = null,
    @SerialName("links") val links: List<LinkConfig>? = null,
    @SerialName("buttonPadding") val buttonPadding: Float? = null,
    @SerialName("selectedIndex") val selectedIndex: Int? = null
) : BaseStyleButton()
