/*
 * Serializable list layout of a product list: background, padding, margin, elevation, cell
 * spacing, columns, the cell theme and an optional name of the layout that replaces it.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductListThemeList(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("elevation")
    val elevation: Float? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Int? = null,
    @SerialName("columnCount")
    val columnCount: Int? = null,
    @SerialName("cell")
    val cell: ProductCellTheme? = null,
    @SerialName("cellOverride")
    val cellOverride: String? = null,
)
