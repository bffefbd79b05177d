/*
 * Decodes an action's optional icon and label themes from JSON; either key may be absent and then
 * stays null.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SuperActionDetailTheme(
    @SerialName("iconTheme") val iconTheme: ImageTheme? = null,
    @SerialName("labelTheme") val labelTheme: LabelTheme? = null,
)
