/*
 * Serializable styling of one text label: its own text, alignment, text style, spacing, border,
 * background, an icon or image beside the text, line limits and overflow, nested prefix, suffix
 * and highlight labels, and optional position, size and hyperlink settings. Every property has a
 * default, so a partial object decodes.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * textAlignment, textStyle, padding and borderStyle are never null: a missing key gives start
 * alignment, the default text style, no padding and no border.
 */
@Serializable
data class LabelTheme(
    @SerialName("text")
    val text: String? = null,
    @SerialName("textAlignment")
    val textAlignment: LabelAlignment = LabelAlignment.Start,
    @SerialName("textStyle")
    val textStyle: VennTextStyle = VennTextStyle(),
    @SerialName("padding")
    val padding: Padding = Padding.empty,
    @SerialName("borderStyle")
    val borderStyle: BorderStyle = BorderStyle.empty,
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
    @SerialName("maxLine")
    val maxLine: Int? = null,
    @SerialName("minLines")
    val minLines: Int? = null,
    @SerialName("overflows")
    val overflows: TextOverflow? = null,
    @SerialName("icon")
    val icon: String? = null,
    @SerialName("hyperlinkStyle")
    val hyperlinkStyle: HyperlinkStyle? = null,
    @SerialName("size")
    val size: FixedSize? = null,
    @SerialName("margin")
    val margin: Padding? = null,
    @SerialName("prefix")
    val prefix: LabelTheme? = null,
    @SerialName("suffix")
    val suffix: LabelTheme? = null,
    @SerialName("highLightTheme")
    val highLightTheme: LabelTheme? = null,
    @SerialName("highLightDetails")
    val highLightDetails: HighLightDetails? = null,
    @SerialName("isHidden")
    val isHidden: Boolean? = null,
    @SerialName("textMeasurement")
    val textMeasurement: TextMeasurement? = null,
    @SerialName("position")
    val position: PositionModel? = null,
)
