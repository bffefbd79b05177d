/*
 * Layout attributes of the product price bar: background, padding, the sold-out price style, the
 * percentage-off flag and the price font, from which the price and original price label themes
 * are built. Unset font settings fall back to "regular", size 12 and black.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VProductPriceBar")
data class VProductPriceBar(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("padding")
    val padding: Int = 0,
    @SerialName("soldOutPrice")
    val soldOutPrice: LabelTheme? = null,
    @SerialName("displayPercentageOff")
    val displayPercentageOff: Boolean = false,
    @SerialName("priceFontType")
    val priceFontType: String? = null,
    @SerialName("priceFontSize")
    val priceFontSize: Int? = null,
    @SerialName("priceFontColor")
    val priceFontColor: ColorConfig? = null,
    @SerialName("discountedPriceFontColor")
    val discountedPriceFontColor: ColorConfig? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductPriceBar.colorSizeSingleSerializer")
    }
    /**
     * On sale the price takes discountedPriceFontColor, else priceFontColor, else black.
     */
    fun generatePriceLabelTheme(isOnSale: Boolean): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = priceFontType ?: "regular",
            fontSize = priceFontSize ?: 12,
            textColor = (if (isOnSale) discountedPriceFontColor?.color else null)
                ?: priceFontColor?.color ?: "#000000",
        ),
    )

    /**
     * The original price of a sale is struck through in the price font.
     */
    fun generateOriginalLabelTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = priceFontType ?: "regular",
            fontSize = priceFontSize ?: 12,
            textColor = priceFontColor?.color ?: "#000000",
            textDecoration = VennTextDecoration.Strikethrough,
        ),
    )
}
