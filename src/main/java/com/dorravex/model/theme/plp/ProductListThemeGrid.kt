/*
 * Serializable grid layout of a product list: columns, margin, cell spacing, the cell theme and
 * an optional name of the layout that replaces it.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductListThemeGrid(
    @SerialName("columnCount")
    val columnCount: Int? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("cell")
    val cell: ProductCellTheme? = null,
    @SerialName("cellOverride")
    val cellOverride: String? = null,
)
