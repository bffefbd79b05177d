/*
 * Serializable indicator of the selected tab: its style and, for a dot, the dot's colour and size.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabItemIndicator(
    @SerialName("style")
    val style: TabIndicatorStyle? = null,
    @SerialName("dot")
    val dot: DotIndicator? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "TabItemIndicator.a")
    }
}
