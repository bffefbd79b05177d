/*
 * Serializable push topics of a password-protected store: the current topic and the older ones
 * that devices are unsubscribed from.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StorePasswordConfig(
    @SerialName("firebasePushTopic")
    val firebasePushTopic: String? = null,
    @SerialName("legacyFirebasePushTopics")
    val legacyFirebasePushTopics: List<String>? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "StorePasswordConfig.a")
    }
}
