/*
 * Serializable chat settings: which chat service the app opens and that service's settings.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatConfig(
    @SerialName("chatService")
    val chatService: ChatService? = null,
    @SerialName("zendeskConfig")
    val zendeskConfig: ZendeskConfig? = null,
    @SerialName("digitalGeniusConfig")
    val digitalGeniusConfig: DigitalGeniusConfig? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ChatConfig.a")
    }
}
