/*
 * Serializable styling of the row of shop links: padding, spacing between links, and each link's
 * title and image with its height.
 */
package com.dorravex.model.theme.shop

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopLinkTheme(
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("cellSpacing")
    val cellSpacing: Float? = null,
    @SerialName("title")
    val title: LabelTheme? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("height")
    val height: Float? = null,
    @SerialName("heightMultiplier")
    val heightMultiplier: Float? = null,
)
