/*
 * When a text field's clear button is shown, serialized as lower-camel-case strings.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ClearMode {
    @SerialName("always")
    Always,
    @SerialName("whileEditing")
    WhileEditing,
    @SerialName("never")
    Never,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
