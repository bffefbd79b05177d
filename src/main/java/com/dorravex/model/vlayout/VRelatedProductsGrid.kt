/*
 * Layout attributes of the grid of related product images: alignment ("right", "center" or start),
 * padding, row size, how many are shown before "see more", the see more and see less colours and
 * label, the image style and the border of the current product.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VRelatedProductsGrid")
data class VRelatedProductsGrid(
    @SerialName("alignment")
    val alignment: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("maxItemsInRow")
    val maxItemsInRow: Int? = null,
    @SerialName("seeMoreLimit")
    val seeMoreLimit: Int? = null,
    @SerialName("seeMoreColor")
    val seeMoreColor: ColorConfig? = null,
    @SerialName("seeLessColor")
    val seeLessColor: ColorConfig? = null,
    @SerialName("seeMoreButton")
    val seeMoreButton: LabelTheme? = null,
    @SerialName("productImage")
    val productImage: ImageTheme? = null,
    @SerialName("selectedBorder")
    val selectedBorder: BorderStyle? = null,
) : VLayoutItemAttributes()
