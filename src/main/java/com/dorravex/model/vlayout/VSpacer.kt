/*
 * Layout attributes of a spacer: its margin and background colour.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSpacer")
data class VSpacer(
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("spacerBackgroundColor")
    val spacerBackgroundColor: ColorConfig? = null,
) : VLayoutItemAttributes()
