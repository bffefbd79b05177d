/*
 * Carries optional row, column, spacing, background and border settings, decoded from JSON by
 * kotlinx.serialization.
 */
package com.dorravex.model.theme.plp.super_cell

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyleV2
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent JSON keys decode without error; margin and padding
 * share the Padding type.
 */
@Serializable
data class Styling(
    @SerialName("rowStyle")
    val rowStyle: RowStyle? = null,
    @SerialName("columnStyle")
    val columnStyle: ColumnStyle? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyleV2? = null,
    @SerialName("padding")
    val padding: Padding? = null,
)
