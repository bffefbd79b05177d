/*
 * Pairs optional label text with an optional VennTextStyle; missing keys leave either field null.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.VennTextStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpandedLabel(
    @SerialName("text")
    val text: String? = null,
    @SerialName("textStyle")
    val textStyle: VennTextStyle? = null
)
