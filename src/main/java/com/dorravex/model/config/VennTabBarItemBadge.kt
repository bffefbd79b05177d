/*
 * Badge shown on a tab bar entry: none, a dot, or a count.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class VennTabBarItemBadge {
    @SerialName("none")
    None,

    @SerialName("dot")
    Dot,

    @SerialName("count")
    Count,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
