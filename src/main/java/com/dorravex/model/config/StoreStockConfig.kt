/*
 * Serializable store stock settings: the stores whose stock can be checked.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreStockConfig(
    @SerialName("locations")
    val locations: List<StoreStockLocation>? = null,
)
{
    companion object {
        @JvmStatic
        fun a(): kotlinx.serialization.KSerializer<*> = com.dorravex.model.shared.lazyChildSerializerNamed(serializer(), 0, "StoreStockConfig.a")
    }
}
