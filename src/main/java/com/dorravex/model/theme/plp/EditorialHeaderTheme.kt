/*
 * Serializable header of an editorial product list: the label styles of its name, subtitle,
 * product count and body text (each null when the config leaves it out).
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EditorialHeaderTheme(
    @SerialName("name")
    val name: LabelTheme? = null,
    @SerialName("subtitle")
    val subtitle: LabelTheme? = null,
    @SerialName("count")
    val count: LabelTheme? = null,
    @SerialName("body")
    val body: LabelTheme? = null,
)
