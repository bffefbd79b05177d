/*
 * Serializable metafield and tag labels shown under a product cell: the keys to look up, the
 * label theme and the separator between labels.
 */
package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetafieldTags(
    @SerialName("keys")
    val keys: List<String>? = null,
    @SerialName("tagKeys")
    val tagKeys: List<String>? = null,
    @SerialName("metafieldKeys")
    val metafieldKeys: List<String>? = null,
    @SerialName("theme")
    val theme: LabelTheme? = null,
    @SerialName("separatorTheme")
    val separatorTheme: ListSeparatorTheme? = null,
)
