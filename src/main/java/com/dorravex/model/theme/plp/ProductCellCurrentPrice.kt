/*
 * Serializable price labels of a product cell: one for a discounted price and one for a full
 * price.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCellCurrentPrice(
    @SerialName("discounted")
    val discounted: LabelTheme? = null,
    @SerialName("notDiscounted")
    val notDiscounted: LabelTheme? = null,
)
