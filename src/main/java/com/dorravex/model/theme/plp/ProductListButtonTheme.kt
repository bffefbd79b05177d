/*
 * Serializable sort and filter buttons shown above a category's product list.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductListButtonTheme(
    @SerialName("sort")
    val sort: LabelTheme? = null,
    @SerialName("filter")
    val filter: LabelTheme? = null,
)
