/*
 * Serializable tag shown on product cells whose product carries the given tag: its type, title,
 * label style and icon.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product tag is matched ignoring case; type and title default to empty strings.
 */
@Serializable
data class ProductCellTagConfigV2(
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("type")
    val type: String = "",
    @SerialName("title")
    val title: String = "",
    @SerialName("labelStyle")
    val labelStyle: LabelTheme? = null,
    @SerialName("imageTheme")
    val imageTheme: ProductCellTagIconConfig? = null,
)
