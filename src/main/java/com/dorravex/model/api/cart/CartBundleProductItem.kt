/*
 * One product chosen for a bundle slot of a cart line, given by slot, name and SKU.
 */
package com.dorravex.model.api.cart

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartBundleProductItem(
    @SerialName("slot")
    val slot: String? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("sku")
    val sku: String? = null,
)
