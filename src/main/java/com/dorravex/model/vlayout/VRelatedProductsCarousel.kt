/*
 * Holds optional styling values for a related products carousel, read from JSON keys that match
 * the property names. Every field defaults to null, so keys missing from the JSON still decode.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding

/**
 * Extends VLayoutItemAttributes, so it fits wherever that type is expected. Selected and
 * unselected cells take separate border styles.
 */
@Serializable
data class VRelatedProductsCarousel(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
    @SerialName("selectedBorderStyle")
    val selectedBorderStyle: BorderStyle? = null,
    @SerialName("unselectedBorderStyle")
    val unselectedBorderStyle: BorderStyle? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("cellWidth")
    val cellWidth: Float? = null,
    @SerialName("padding")
    val padding: Padding? = null,
) : VLayoutItemAttributes()
