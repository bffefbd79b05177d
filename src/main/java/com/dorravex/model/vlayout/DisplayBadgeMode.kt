/*
 * Whether a badge is displayed or hidden, decoded from "display" and "hide".
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DisplayBadgeMode {
    @SerialName("display") Display,
    @SerialName("hide") Hide,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
