/*
 * How the start screen stacks its buttons, serialized as lowercase strings.
 */
package com.dorravex.model.theme.startscreen

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class ButtonAxis {
    @SerialName("vertical")
    Vertical,
    @SerialName("horizontal")
    Horizontal,
    ;
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = serializer()
    }
}
