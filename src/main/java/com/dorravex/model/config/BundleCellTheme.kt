/*
 * Serializable theme of a bundle cell: its look when selected or not, and the placeholder looks of
 * an empty slot.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleCellTheme(
    @SerialName("selected")
    val selected: BundleCellItemTheme? = null,
    @SerialName("unselected")
    val unselected: BundleCellItemTheme? = null,
    @SerialName("selectedPlaceholder")
    val selectedPlaceholder: BundleCellItemTheme? = null,
    @SerialName("unSelectedPlaceholder")
    val unSelectedPlaceholder: BundleCellItemTheme? = null,
)
