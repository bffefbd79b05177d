/*
 * Serializable button of the bundle builder's sticky call to action: background colour (hex),
 * padding, and the labels for choosing a colour, selecting one, and adding to the basket.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleStickyCtaButtonTheme(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("selectColor")
    val selectColor: LabelTheme? = null,
    @SerialName("chooseColor")
    val chooseColor: LabelTheme? = null,
    @SerialName("addToCart")
    val addToCart: LabelTheme? = null,
)
