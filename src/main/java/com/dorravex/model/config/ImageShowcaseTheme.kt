/*
 * Serializable theme of the full-screen image showcase: background colour, close button, and a
 * list layout that, when set, shows the images in a vertical list instead of pages.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImageShowcaseTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
    @SerialName("list")
    val list: ListTheme? = null,
)
