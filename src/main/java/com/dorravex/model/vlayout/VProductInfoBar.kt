/*
 * Serializable settings for a product info bar that build text themes for its price,
 * original-price, percentage-off, coming-soon and sold-out labels. Each builder falls back to the
 * font family "regular", size 12 and color "#000000" when priceFontType, priceFontSize or
 * priceFontColor is null. Set percentageOff and comingSoonTag themes replace the built ones
 * entirely.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.config.Alignment
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ShareButtonTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The share button theme is read from the key shareButton; absent keys deserialize to the listed
 * defaults.
 */
@Serializable
data class VProductInfoBar(
    val hideProductButtons: Boolean? = null,
    val backgroundColor: ColorConfig? = null,
    val priceFontType: String? = null,
    val priceFontSize: Float? = null,
    val priceFontColor: ColorConfig? = null,
    val padding: Int = 0,
    val displayPercentageOff: Boolean = false,
    val percentageOff: LabelTheme? = null,
    val discountedPriceFontColor: ColorConfig? = null,
    val hideWishlistButton: Boolean? = null,
    val textAlignment: Alignment? = null,
    val comingSoonTag: LabelTheme? = null,
    @SerialName("shareButton")
    val shareButtonTheme: ShareButtonTheme? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun alignmentSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VProductInfoBar.alignmentSerializer")
    }

    /**
     * Color precedence is saleColor, then priceFontColor, then black; priceFontSize is truncated,
     * so 14.7 becomes size 14.
     */
    fun generateOriginalPriceLabelTheme(saleColor: String?, showStrikeThrough: Boolean): LabelTheme {
        return LabelTheme(
            textStyle = VennTextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = saleColor ?: priceFontColor?.color ?: "#000000",
                textDecoration = if (showStrikeThrough) {
                    // Strikethrough is applied only when the caller asks for it; otherwise
                    // decoration stays null.
                    VennTextDecoration.Strikethrough
                } else {
                    null
                },
            ),
            padding = Padding(bottom = 8),
            maxLine = 1,
        )
    }

    fun generatePercentageOffLabelTheme(saleColor: String?, showStrikeThrough: Boolean): LabelTheme {
        // Without a configured percentageOff theme, the original-price theme is reused with the
        // same arguments, including its bottom padding of 8.
        return percentageOff ?: generateOriginalPriceLabelTheme(saleColor, showStrikeThrough)
    }

    fun generatePreviewLabelTheme(): LabelTheme {
        // The fallback here has no padding or decoration, unlike the original-price theme.
        return comingSoonTag ?: LabelTheme(
            textStyle = VennTextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = priceFontColor?.color ?: "#000000",
            ),
            maxLine = 1,
        )
    }

    /**
     * Unlike the other builders, this sets no maxLines; when on sale, the color comes only from
     * discountedPriceFontColor.
     */
    fun generatePriceLabelTheme(isOnSale: Boolean): LabelTheme {
        return LabelTheme(
            textStyle = VennTextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = if (isOnSale) {
                    discountedPriceFontColor?.color
                } else {
                    priceFontColor?.color ?: "#000000"
                },
            ),
        )
    }

    fun generateSoldOutLabelTheme(): LabelTheme {
        // Has the same style as the coming-soon fallback, but no configured theme can override it.
        return LabelTheme(
            textStyle = VennTextStyle(
                fontStyle = priceFontType ?: "regular",
                fontSize = priceFontSize?.toInt() ?: 12,
                textColor = priceFontColor?.color ?: "#000000",
            ),
            maxLine = 1,
        )
    }
}
