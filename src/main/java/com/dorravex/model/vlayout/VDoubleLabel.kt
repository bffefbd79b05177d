/*
 * Layout attributes of a module of two labels with a fixed height: the left and the right label.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VDoubleLabel")
data class VDoubleLabel(
    @SerialName("height")
    val height: Int? = null,
    @SerialName("leftLabel")
    val leftLabel: LabelTheme? = null,
    @SerialName("rightLabel")
    val rightLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
