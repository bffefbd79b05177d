/*
 * Serializable product carousel of the smart search page: its title label.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VProductCarousel(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
)
