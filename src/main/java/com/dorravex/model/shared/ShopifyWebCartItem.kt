/*
 * Serializable cart line holding a numeric id plus optional quantity and string properties.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class ShopifyWebCartItem(
    val id: Long,
    val quantity: Int?,
    val properties: Map<String, String>?,
)
{
    companion object {
        @JvmStatic
        fun createValue(): KSerializer<*> = lazyChildSerializerAt(serializer(), 0)
    }
}
