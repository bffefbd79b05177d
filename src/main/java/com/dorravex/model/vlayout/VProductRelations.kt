/*
 * Layout attributes of the product relations module, which lists the products related to the
 * current one under the relation named by source. Each cell shows the related product's title,
 * image or swatch colour, styled by button, or by selectedButton for the current product; the
 * cells scroll in one row or wrap in a grid.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductRelations")
data class VProductRelations(
    @SerialName("source")
    val source: ModuleSource? = null,
    @SerialName("display")
    val display: VProductRelationsDisplay = VProductRelationsDisplay(),
    @SerialName("button")
    val button: ProductRelationButton? = null,
    @SerialName("selectedButton")
    val selectedButton: ProductRelationButton? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("alignment")
    val alignment: Alignment? = null,
    @SerialName("cellSpacing")
    val cellSpacing: ProductRelationCellSpacing? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductRelations.colorSizeSingleSerializer")
    }
}

/**
 * Style of one relation cell.
 */
@Serializable
data class ProductRelationButton(
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("padding")
    val padding: Padding? = null,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle? = null,
    @SerialName("swatchColorSize")
    val swatchColorSize: FixedSize? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("text")
    val text: LabelTheme? = null,
)

/**
 * Space between relation cells; a grid uses both directions, a row only the horizontal one.
 */
@Serializable
data class ProductRelationCellSpacing(
    @SerialName("horizontal")
    val horizontal: Float? = null,
    @SerialName("vertical")
    val vertical: Float? = null,
)
