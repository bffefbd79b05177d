/*
 * Holds decoded settings for an overlay label: a value source, key and theme.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null.
 */
@Serializable
data class OverlayConfig(
    @SerialName("source")
    val source: OverlayLabelSource? = null,
    @SerialName("key")
    val key: String? = null,
    @SerialName("theme")
    val theme: LabelTheme? = null,
)
{
    companion object {
        @JvmStatic
        fun sourceSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "OverlayConfig.sourceSerializer")
    }
}
