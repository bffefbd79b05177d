package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Configuration model for user state-dependent payload content.
// Encapsulates data that varies based on user authentication status.
@Serializable
data class StatefulPayload(
    @SerialName("payload")
    val payload: String? = null, // Payload string
    @SerialName("state")
    val state: StatefulPayloadType? = null // User authentication state this payload belongs to
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "StatefulPayload.a")
    }
}
