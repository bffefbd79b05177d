/*
 * Marks content as plain text or HTML in serialized config.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ContentType {
    @SerialName("plain") Plain,
    @SerialName("html") Html
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
