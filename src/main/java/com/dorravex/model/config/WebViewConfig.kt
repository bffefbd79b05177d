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
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "WebViewConfig.a")
    }
}
