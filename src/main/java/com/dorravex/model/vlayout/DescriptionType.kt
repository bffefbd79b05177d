/*
 * Picks how a description is rendered, by serialized key: markdown, plain, HTML, webview or URL.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DescriptionType {
    @SerialName("markdown") MARKDOWN,
    @SerialName("plain") PLAIN,
    @SerialName("html") HTML,
    @SerialName("webview") WEBVIEW,
    @SerialName("url") URL
    ;
    companion object {
        @JvmStatic
        fun createSerializer(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
