/*
 * Describes a text style read from serialized theme data, mapping each property to a fixed key
 * with a default so that input missing any keys still decodes to a full style.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under the default Json configuration, a nullable field with a non-null default, such as
 * textColor, takes that default only when its key is absent, while an explicit JSON null decodes
 * as null.
 */
@Serializable
data class VennTextStyle(
    @SerialName("fontStyle")
    val fontStyle: String = "regular",
    @SerialName("fontSize")
    val fontSize: Int = 16,
    @SerialName("textColor")
    val textColor: String? = "#000000",
    @SerialName("capitalise")
    val capitalise: Boolean = false,
    @SerialName("textDecoration")
    val textDecoration: VennTextDecoration? = null,
    @SerialName("opacity")
    val opacity: Float? = 1f,
    @SerialName("textKerning")
    val textKerning: Float? = 0f,
    @SerialName("placeholderColor")
    val placeholderColor: String? = null,
    @SerialName("textCase")
    val textCase: TextCase? = null,
    @SerialName("lineHeight")
    val lineHeight: Float? = null,
) {
    /**
     * A label theme that only sets this text style.
     */
    fun toLabelTheme(): LabelTheme = LabelTheme(textStyle = this)
}
