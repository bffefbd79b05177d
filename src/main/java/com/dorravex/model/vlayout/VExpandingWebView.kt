/*
 * Holds the serializable settings for an expandable layout item: title styling, separator, expand
 * and collapse labels, body, source and padding, all optional so any JSON key may be missing. A
 * few helpers turn the nullable settings into concrete values: a default expand-icon check against
 * the transient "+"/"-" texts, a separator colour fallback, and a title LabelTheme built from the
 * separate title fields.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
public data class VExpandingWebView(
    @SerialName("backgroundColor") val backgroundColor: ColorConfig? = null,
    @SerialName("padding") val padding: Padding? = null,
    @SerialName("separatorColor") val separatorColor: ColorConfig? = null,
    @SerialName("title") val title: String? = null,
    @SerialName("metafieldTitleKey") val metafieldTitleKey: String? = null,
    @SerialName("titleCapitalised") val titleCapitalised: Boolean? = null,
    @SerialName("titleFontColor") val titleFontColor: ColorConfig? = null,
    @SerialName("titleFontSize") val titleFontSize: Int? = null,
    @SerialName("titleFontType") val titleFontType: String? = null,
    @SerialName("titlePadding") val titlePadding: Padding? = null,
    @SerialName("titleTextKerning") val titleTextKerning: Float? = null,
    @SerialName("titleSize") val titleSize: FixedSize? = null,
    @SerialName("source") val source: ModuleSource? = null,
    @SerialName("contentType") val contentType: VWebViewContentType? = null,
    @SerialName("webViewPadding") val webViewPadding: Padding? = null,
    @SerialName("separatorPadding") val separatorPadding: Padding? = null,
    @SerialName("body") val body: String? = null,
    @SerialName("openExternally") val openExternally: Boolean? = null,
    @SerialName("autoExpand") val autoExpand: Boolean? = false,
    @SerialName("notExpandedLabel") val notExpandedLabel: LabelTheme? = null,
    @SerialName("expandedLabel") val expandedLabel: LabelTheme? = null,
    @SerialName("labelTransformation") val labelTransformation: Float? = null,
    @Transient val notExpandedLabelDefault: String = "+",
    @Transient val expandedLabelDefault: String = "-"
) : VLayoutItemAttributes() {
    companion object {
        @JvmStatic
        fun contentTypeSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VExpandingWebView.contentTypeSerializer")
    }
    // True when no custom label texts are set, or both match the default "+"/"-" texts.
    public fun isDefaultExpandIcon(): Boolean {
        // Both labels must fall in the same case: one null text with the other equal to its
        // default returns false.
        return (expandedLabel?.text == null && notExpandedLabel?.text == null) ||
            (expandedLabel?.text == expandedLabelDefault && notExpandedLabel?.text == notExpandedLabelDefault)
    }

    public fun separatorColorOrDefault(): String {
        // Falls through to the fixed hex string when either separatorColor or its color is null.
        this.separatorColor?.color?.let { return it }
        return "#d3d3d3"
    }

    public fun getTitleLabelTheme(): LabelTheme {
        // Missing title settings become font "regular", size 10 and not uppercase, while textColor
        // and kerning stay null.
        val textStyle = VennTextStyle(
            fontStyle = titleFontType ?: "regular", fontSize = titleFontSize ?: 10,
            textColor = titleFontColor?.color, capitalise = titleCapitalised ?: false,
            textKerning = titleTextKerning
        )
        // A new LabelTheme is built on every call, and size is null when titleSize is unset.
        return LabelTheme(textStyle = textStyle, size = titleSize)
    }
}
