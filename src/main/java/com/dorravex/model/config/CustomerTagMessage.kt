/*
 * Serializable message shown on the account screen to customers carrying any of its tags.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerTagMessage(
    @SerialName("tags")
    val tags: List<String> = emptyList(),
    @SerialName("message")
    val message: String? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "CustomerTagMessage.a")
    }
}
