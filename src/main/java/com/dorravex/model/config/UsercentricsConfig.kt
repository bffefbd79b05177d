/*
 * Serializable consent manager settings: which consent template each template id stands for.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsercentricsConfig(
    @SerialName("templateIds")
    val templateIds: Map<String, UsercentricsTemplate>? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "UsercentricsConfig.a")
    }
}
