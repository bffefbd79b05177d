/*
 * Styles of the indicator under the selected tab; DOT draws a dot.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TabIndicatorStyle {
    @SerialName("dot")
    DOT,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
