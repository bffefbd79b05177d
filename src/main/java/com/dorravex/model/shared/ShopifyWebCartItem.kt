/*
 * Serializable cart line holding a numeric id plus optional quantity and string properties.
 */
package com.dorravex.model.shared

import kotlinx.serialization.Serializable

@Serializable
data class ShopifyWebCartItem(
    val id: Long,
    val quantity: Int?,
    val properties: Map<String, String>?,
)
