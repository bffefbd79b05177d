/*
 * Product-page configuration; its web-view settings are optional and null by default.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PdpConfig(
    @SerialName("webViewConfig")
    val webViewConfig: PdpWebViewConfig? = null
)
