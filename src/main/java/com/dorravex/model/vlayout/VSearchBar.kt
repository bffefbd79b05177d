/*
 * Layout attributes of the search bar module: background and foreground colours, the four outer
 * pads, the border (width, colour, radius and which sides), the search icon, the placeholder, and
 * the text and placeholder font from which the field themes are built.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.VennTextStyle
import com.dorravex.model.theme.basket.TextFieldTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSearchBar")
data class VSearchBar(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("foregroundColor")
    val foregroundColor: ColorConfig? = null,
    @SerialName("topPad")
    val topPad: Float = 0f,
    @SerialName("rightPad")
    val rightPad: Float = 0f,
    @SerialName("bottomPad")
    val bottomPad: Float = 0f,
    @SerialName("leftPad")
    val leftPad: Float = 0f,
    @SerialName("borderWidth")
    val borderWidth: Float? = null,
    @SerialName("borderColor")
    val borderColor: ColorConfig? = null,
    @SerialName("borderRadius")
    val borderRadius: Float? = null,
    @SerialName("borderTop")
    val borderTop: Boolean = false,
    @SerialName("borderBottom")
    val borderBottom: Boolean = false,
    @SerialName("borderLeft")
    val borderLeft: Boolean = false,
    @SerialName("borderRight")
    val borderRight: Boolean = false,
    @SerialName("searchIconUrl")
    val searchIconUrl: String? = null,
    @SerialName("placeholder")
    val placeholder: String? = null,
    @SerialName("fontType")
    val fontType: String? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
    @SerialName("placeholderColor")
    val placeholderColor: ColorConfig? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeAllSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VSearchBar.colorSizeAllSerializer")
    }
    /**
     * The typed text uses the font settings, falling back to "regular", size 14 and black.
     */
    fun generateEditTextField(): TextFieldTheme = TextFieldTheme(
        textStyle = VennTextStyle(
            fontStyle = fontType ?: "regular",
            fontSize = fontSize ?: 14,
            textColor = fontColor?.color ?: "#000000",
        ),
    )

    /**
     * The placeholder uses the same font in the placeholder colour, grey when unset.
     */
    fun generatePlaceHolderTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = fontType ?: "regular",
            fontSize = fontSize ?: 14,
            textColor = placeholderColor?.color ?: "#808080",
        ),
    )
}
