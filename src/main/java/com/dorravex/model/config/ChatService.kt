/*
 * Chat providers the app can open, each matched by its serial name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChatService {
    @SerialName("zendesk")
    Zendesk,

    @SerialName("freshdesk")
    Freshdesk,

    @SerialName("freshchat")
    Freshchat,

    @SerialName("gorgias")
    Gorgias,

    @SerialName("gorgiasDeprecated")
    GorgiasDeprecated,

    @SerialName("digitalGenius")
    DigitalGenius,
    ;
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = serializer()
    }
}
