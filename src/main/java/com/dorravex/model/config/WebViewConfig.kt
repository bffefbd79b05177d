/*
 * Serializable settings of the shop web view; interceptCartRequests makes the app handle the web
 * page's cart requests itself.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WebViewConfig(
    @SerialName("interceptCartRequests")
    val interceptCartRequests: Boolean? = null,
)
