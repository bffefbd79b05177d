/*
 * Optional product-page web-view settings: a URL template and tag list, null when absent.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PdpWebViewConfig(
    @SerialName("urlTemplate")
    val urlTemplate: String? = null,
    @SerialName("webviewTags")
    val webviewTags: List<String>? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "PdpWebViewConfig.a")
    }
}
