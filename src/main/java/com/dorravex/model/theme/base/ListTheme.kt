/*
 * Serializable styling of a list: its background, padding, cell spacing and column count, the
 * theme of each cell and the separator between cells, and the border the filter screen draws under
 * its master list.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * padding is never null: a missing key gives no padding. The other properties default to null.
 */
@Serializable
data class ListTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("cell")
    val cell: ListCellTheme? = null,
    @SerialName("separator")
    val separator: ListSeparatorTheme? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("columnCount")
    val columnCount: Int? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
)
