/*
 * Layout attributes of a countdown module: the ISO date-time it counts down to; a tap follows its
 * link.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("VCountdown")
data class VCountdown(
    @SerialName("link")
    val link: LinkConfig? = null,
    @SerialName("endDate")
    val endDate: String? = null,
) : VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun colorConfigSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VCountdown.colorConfigSerializer")
        @JvmStatic
        fun boldFontsSerializer(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 1, "VCountdown.boldFontsSerializer")
    }
}
