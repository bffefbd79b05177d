/*
 * Serializable theme of the restock tray: the variation selector it shows.
 */
package com.dorravex.model.config

import com.dorravex.model.vlayout.VSingleVariationSelector
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RestockTrayTheme(
    @SerialName("singleVariationSelector")
    val singleVariationSelector: VSingleVariationSelector? = null,
)
