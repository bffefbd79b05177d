/*
 * Serializable condition read from JSON config; missing keys fall back to the Unknown type and a
 * null value and key.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductConditionConfig(
    @SerialName("type")
    val type: ProductConditionType = ProductConditionType.Unknown,
    @SerialName("value")
    val value: String? = null,
    @SerialName("key")
    val key: String? = null
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "ProductConditionConfig.a")
    }
}
