/*
 * Serializable web view layout item carrying optional background colour, body, content type,
 * source and padding, on top of the attributes it inherits from VLayoutItemAttributes.
 */
package com.dorravex.model.vlayout

import com.dorravex.model.shared.ModuleSource
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON lacking any of these keys still decodes, leaving that
 * property null.
 */
@Serializable
public data class VWebView(
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
    @SerialName("body")
    val body: String? = null,
    @SerialName("contentType")
    val contentType: VWebViewContentType? = null,
    @SerialName("source")
    val source: ModuleSource? = null,
    @SerialName("padding")
    val padding: Padding? = null,
): VLayoutItemAttributes()
{
    companion object {
        @JvmStatic
        fun childSerializers(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "VWebView.childSerializers")
    }
}
