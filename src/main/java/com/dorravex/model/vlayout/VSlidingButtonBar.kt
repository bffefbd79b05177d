/*
 * Layout attributes of a horizontally scrolling bar of text buttons. Titles and actions pair by
 * index; the button label theme is built from the font settings, falling back to "regular", size
 * 14 and black.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VSlidingButtonBar")
data class VSlidingButtonBar(
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("buttonTitles")
    val buttonTitles: List<String> = emptyList(),
    @SerialName("buttonActions")
    val buttonActions: List<LinkConfig?> = emptyList(),
    @SerialName("fontType")
    val fontType: String? = null,
    @SerialName("fontSize")
    val fontSize: Int? = null,
    @SerialName("fontColor")
    val fontColor: ColorConfig? = null,
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun colorSizeSingleSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VSlidingButtonBar.colorSizeSingleSerializer")
        @JvmStatic
        fun selectedTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VSlidingButtonBar.selectedTextDecorationSerializer")
    }
    /** The buttons' links, by index (the same list as buttonActions). */
    val links: List<LinkConfig?>
        get() = buttonActions

    fun generateButtonTheme(): LabelTheme = LabelTheme(
        textStyle = VennTextStyle(
            fontStyle = fontType ?: "regular",
            fontSize = fontSize ?: 14,
            textColor = fontColor?.color ?: "#000000",
        ),
    )
}
