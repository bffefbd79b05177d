/*
 * Serializable settings for an expandable text block, with title, body and expand/collapse label
 * styling, all optional. Padding values are derived once at construction, while the title and body
 * label themes are rebuilt with defaults on each access. isDefaultExpandIcon compares the
 * configured labels with the plain "+" and "-" markers.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextDecoration
import com.dorravex.model.theme.base.VennTextStyle

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("VExpandingTextView")
data class VExpandingTextView(
    val backgroundColor: ColorConfig? = null,
    val bodyCapitalised: Boolean? = null,
    val bodyFontColor: ColorConfig? = null,
    val bodyFontSize: Int? = null,
    val bodyFontType: String? = null,
    val customFont: Boolean? = null,
    val descriptionType: DescriptionType? = null,
    val labelTransformation: Float? = null,
    val metafieldTitleKey: String? = null,
    val notExpandedLabel: LabelTheme? = null,
    val expandedLabel: LabelTheme? = null,
    val separatorColor: ColorConfig? = null,
    val title: String? = null,
    val titleCapitalised: Boolean? = null,
    val titleFontColor: ColorConfig? = null,
    val titleFontSize: Int? = null,
    val titleFontType: String? = null,
    val titleDecoration: VennTextDecoration? = null,
    val description: String? = null,
    val link: LinkConfig? = null,
    val webUrl: String? = null,
    val url: String? = null,
    val metafieldType: DescriptionType? = null,
    val metafieldKey: String? = null,
    val fontType: String? = null,
    val fontSize: Int? = null,
    val bodyTextKerning: Float? = null,
    val expandTextKerning: Float? = null,
    val titleTextKerning: Float? = null,
    val padding: Float? = 0f,
    val contentPadding: Padding? = null,
    val source: ModuleSource? = null,
    val titleSize: FixedSize? = null,
    val autoExpand: Boolean? = false,
    @Transient val notExpandedLabelDefault: String = "+",
    @Transient val expandedLabelDefault: String = "-",
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun metafieldKeySerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VExpandingTextView.metafieldKeySerializer")
        @JvmStatic
        fun titleTextDecorationSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VExpandingTextView.titleTextDecorationSerializer")
        @JvmStatic
        fun descriptionTypeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 2, "VExpandingTextView.descriptionTypeSerializer")
    }

    // A missing or zero padding falls back to 14
    val paddingValue: Padding = Padding(
        top = if (padding == 0f || padding == null) 14 else padding.toInt() / 2,
        right = if (padding == 0f || padding == null) 14 else padding.toInt(),
        bottom = if (padding == 0f || padding == null) 14 else padding.toInt() / 2,
        left = if (padding == 0f || padding == null) 14 else padding.toInt(),
    )

    // A supplied contentPadding is used unchanged. Otherwise the sides follow padding as
    // paddingValue does, with top 0 and bottom 15. For example, padding 20f gives paddingValue
    // 10/20/10/20 and contentPaddingValue 0/20/15/20, and 7.9f truncates to 7, giving a top of 3.
    val contentPaddingValue: Padding = contentPadding ?: Padding(
        top = 0,
        right = if (padding == 0f || padding == null) 14 else padding.toInt(),
        bottom = 15,
        left = if (padding == 0f || padding == null) 14 else padding.toInt()
    )

    // Falls back to a fixed hex string when separatorColor or its color is null.
    fun separatorColorOrDefault(): String {
        return separatorColor?.color ?: "#d3d3d3"
    }

    // Built anew on every read. An unset body size becomes 10, the font becomes "regular" and
    // capitalisation is off, while an unset color or kerning stays null.
    val bodyLabelTheme: LabelTheme
        get() {
            val bodyStyle = VennTextStyle(
                textColor = bodyFontColor?.color,
                fontSize = bodyFontSize ?: 10,
                fontStyle = bodyFontType ?: "regular",
                capitalise = bodyCapitalised ?: false,
                textKerning = bodyTextKerning,
            )
            return LabelTheme(
                textStyle = bodyStyle
            )
        }

    // Uses the same defaults as the body theme, and also carries titleDecoration and the fixed
    // titleSize.
    val titleLabelTheme: LabelTheme
        get() {
            val titleStyle = VennTextStyle(
                textColor = titleFontColor?.color,
                fontSize = titleFontSize ?: 10,
                fontStyle = titleFontType ?: "regular",
                capitalise = titleCapitalised ?: false,
                textDecoration = titleDecoration,
                textKerning = titleTextKerning,
            )
            return LabelTheme(
                textStyle = titleStyle,
                size = titleSize
            )
        }

    // Only the two all-or-nothing cases count. With expandedLabel text "-" and notExpandedLabel
    // text null, neither clause holds, so the result is false.
    fun isDefaultExpandIcon(): Boolean {
        return (expandedLabel?.text == null && notExpandedLabel?.text == null) ||
                (expandedLabel?.text == expandedLabelDefault && notExpandedLabel?.text == notExpandedLabelDefault)
    }
}
