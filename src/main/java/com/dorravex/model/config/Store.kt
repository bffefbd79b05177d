/*
 * Models a serializable store with a name and links; when the id is omitted, each instance gets
 * its own random UUID string.
 */
package com.dorravex.model.config

import com.dorravex.model.theme.base.LinkConfig
import kotlinx.serialization.Serializable
import java.util.UUID

@Serializable
// A store with its name and associated links
data class Store(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val links: List<LinkConfig> = listOf(),
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "Store.a")
    }
}
