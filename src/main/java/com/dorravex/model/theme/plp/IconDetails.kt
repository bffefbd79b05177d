/*
 * Serializable icon settings whose label theme, weight and quantity picker theme all default to
 * null when absent.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.Serializable

@Serializable
data class IconDetails(
    val theme: LabelTheme? = null,
    val weight: Float? = null,
    val quantityPickerTheme: QuantityPickerTheme? = null
)
