/*
 * Serializable map from string keys to float prices; decoding fails if the prices field is absent,
 * since it has no default.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class FreeShippingInfo(
    val prices: Map<String, Float>
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "FreeShippingInfo.a")
    }
}
