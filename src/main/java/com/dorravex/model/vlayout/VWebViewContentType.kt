/*
 * Names the two web view content kinds, encoded as lowercase strings.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class VWebViewContentType {
    @SerialName("html")
    HTML,

    @SerialName("url")
    URL,
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
