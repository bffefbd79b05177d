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
