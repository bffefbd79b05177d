/*
 * Serializable theme of the concierge screen: background colour, header image, the style of its
 * link buttons and its close button.
 */
package com.dorravex.model.theme.homepage

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConciergeTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("headerImage")
    val headerImage: ImageTheme? = null,
    @SerialName("buttons")
    val buttons: LabelTheme? = null,
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
)
